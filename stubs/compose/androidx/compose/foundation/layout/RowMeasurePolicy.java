/*
 * Stands in for Compose foundation's RowMeasurePolicy.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public interface RowMeasurePolicy extends MeasurePolicy {
}
