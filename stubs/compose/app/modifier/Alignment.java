/*
 * Stands in for Compose UI's Alignment.Companion under the project's invented name.
 */
package app.modifier;

public final class Alignment {
    public static final Y.e_2 start = Y.b_2.p;
    public static final VerticalAlignment top = Y.b_2.n;
    public static final VerticalAlignment centerVertically = Y.b_2.o;

    private Alignment() {
    }
}
