/*
 * Stands in for the factory of firebase-common's LibraryVersionComponent.fromContext under its R8 name
 * (second argument: R8's merge kind): it makes a LibraryVersion named name, with the version the
 * extractor reads from the context.
 */
package Y2;

public final class g_2 {
    public final String name;
    public final D2.i_2 extractor;

    public g_2(String name, int kind, D2.i_2 extractor) {
        this.name = name;
        this.extractor = extractor;
    }

}
