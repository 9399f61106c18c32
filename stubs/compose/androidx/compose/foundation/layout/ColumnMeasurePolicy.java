/*
 * Stands in for Compose foundation's ColumnMeasurePolicy.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
