/*
 * Stands in for Compose foundation's RowKt: rowMeasurePolicy.
 */
package androidx.compose.foundation.layout;

public final class RowKt {
    private RowKt() {
    }

    /**
     * A new policy on each call, with the composer ignored; Compose remembers one per arrangement
     * and alignment.
     */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, M.p_2 composer, int changed) {
        return new stubs.compose.ui.Policy("Row", arrangement, alignment);
    }
}
