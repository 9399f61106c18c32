/*
 * Stands in for Compose foundation's ColumnKt under the project's invented name.
 */
package app.layout;

public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(x.d_2 arrangement, Y.e_2 alignment, M.p_2 composer, int changed) {
        return new stubs.compose.ui.Policy("Column", arrangement, alignment);
    }
}
