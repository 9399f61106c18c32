/*
 * Stands in for Compose UI's alignment values: one named alignment under every alignment name.
 */
package stubs.compose.ui;

public final class Align implements Y.e_2, Y.f_2, Y.g_2 {
    public final String name;

    public Align(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
