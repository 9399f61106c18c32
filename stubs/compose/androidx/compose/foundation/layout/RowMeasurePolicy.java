/*
 * Stands in for Compose foundation's RowMeasurePolicy.
 */
package androidx.compose.foundation.layout;

public interface RowMeasurePolicy extends x.c0_2 {
}
