/*
 * Stands in for Compose foundation's RowMeasurePolicy under the project's invented name.
 */
package app.layout;

public interface RowMeasurePolicy extends x.c0_2 {
}
