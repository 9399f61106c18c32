/*
 * Stands in for Compose foundation's ColumnMeasurePolicy.
 */
package androidx.compose.foundation.layout;

public interface ColumnMeasurePolicy extends x.u_2 {
}
