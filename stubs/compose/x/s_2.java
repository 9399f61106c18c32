/*
 * Stands in for Compose foundation's ColumnKt under its obfuscated name: a = columnMeasurePolicy.
 */
package x;

public final class s_2 {
    private s_2() {
    }

    public static u_2 a(d_2 verticalArrangement, Y.e_2 horizontalAlignment, M.p_2 composer, int changed) {
        return new stubs.compose.ui.Policy("Column", verticalArrangement, horizontalAlignment);
    }
}
