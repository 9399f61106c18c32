/*
 * Stands in for Compose foundation's ColumnMeasurePolicy under the project's invented name.
 */
package app.layout;

public interface ColumnMeasurePolicy extends x.u_2 {
}
