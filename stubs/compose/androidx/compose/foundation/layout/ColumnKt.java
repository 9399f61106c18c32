/*
 * Stands in for Compose foundation's ColumnKt: columnMeasurePolicy.
 */
package androidx.compose.foundation.layout;

public final class ColumnKt {
    private ColumnKt() {
    }

    /**
     * A new policy on each call, with the composer ignored; Compose remembers one per arrangement
     * and alignment.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, M.p_2 composer, int changed) {
        return new stubs.compose.ui.Policy("Column", arrangement, alignment);
    }
}
