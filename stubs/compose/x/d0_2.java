/*
 * Stands in for Compose foundation's RowScope/ColumnScope weight under its obfuscated name: a(weight) =
 * Modifier.weight(weight), kept by name.
 */
package x;

public final class d0_2 {
    private d0_2() {
    }

    public static Y.o_2 a(float weight) {
        return stubs.compose.ui.Mod.on(Y.l_2.a, "weight", weight);
    }
}
