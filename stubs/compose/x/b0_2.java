/*
 * Stands in for Compose foundation's RowKt under its obfuscated name: b = rowMeasurePolicy.
 */
package x;

public final class b0_2 {
    private b0_2() {
    }

    public static c0_2 b(b_2 horizontalArrangement, Y.f_2 verticalAlignment, M.p_2 composer, int changed) {
        return new stubs.compose.ui.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
