/*
 * Stands in for Compose foundation's RowMeasurePolicy.
 */
package androidx.compose.foundation.layout;

public interface RowMeasurePolicy extends v0.F_2 {
}
