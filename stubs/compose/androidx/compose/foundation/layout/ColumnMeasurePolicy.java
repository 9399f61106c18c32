/*
 * Stands in for Compose foundation's ColumnMeasurePolicy.
 */
package androidx.compose.foundation.layout;

public interface ColumnMeasurePolicy extends v0.F_2 {
}
