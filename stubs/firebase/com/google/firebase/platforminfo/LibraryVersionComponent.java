/*
 * Stands in for firebase-common's com.google.firebase.platforminfo.LibraryVersionComponent (not served):
 * its VersionExtractor, which reads a library's version from a context.
 */
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
