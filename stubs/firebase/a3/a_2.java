/*
 * Stands in for firebase-common's com.google.firebase.platforminfo.LibraryVersion under its R8 name: a
 * library's name and version.
 */
package a3;

public final class a_2 {
    public final String libraryName;
    public final String version;

    public a_2(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
