/*
 * Stands in for the factory of firebase-common's LibraryVersionComponent.fromContext under its R8 name
 * (second argument: R8's merge kind): it makes a LibraryVersion named name, with the version the
 * extractor reads from the context.
 */
package Y2;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class g_2 {
    public final String name;
    public final LibraryVersionComponent.VersionExtractor<?> extractor;

    public g_2(String name, int kind, LibraryVersionComponent.VersionExtractor<?> extractor) {
        this.name = name;
        this.extractor = extractor;
    }

}
