/*
 * Stands in for Compose foundation's RowKt under its obfuscated name: b = rowMeasurePolicy, handed on to the
 * real-named RowKt.
 */
package x;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;

public final class b0_2 {
    private b0_2() {
    }

    public static RowMeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, M.p_2 composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
