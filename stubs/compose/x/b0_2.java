/*
 * Stands in for Compose foundation's RowKt under its obfuscated name: b = rowMeasurePolicy.
 */
package x;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

public final class b0_2 {
    private b0_2() {
    }

    public static c0_2 b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, M.p_2 composer, int changed) {
        return new stubs.compose.ui.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
