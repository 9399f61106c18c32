/*
 * Stands in for Compose foundation's ColumnKt under its obfuscated name: a = columnMeasurePolicy, handed on to
 * the real-named ColumnKt.
 */
package x;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

public final class s_2 {
    private s_2() {
    }

    public static ColumnMeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, M.p_2 composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
