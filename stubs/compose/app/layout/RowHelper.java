/*
 * Stands in for Compose foundation's RowKt under the project's invented name.
 */
package app.layout;

public final class RowHelper {
    private RowHelper() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(x.b_2 arrangement, app.modifier.VerticalAlignment alignment, M.p_2 composer, int changed) {
        return new stubs.compose.ui.Policy("Row", arrangement, alignment);
    }
}
