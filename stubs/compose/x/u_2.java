/*
 * Stands in for Compose foundation's ColumnMeasurePolicy under its obfuscated name.
 */
package x;

public interface u_2 extends v0.F_2 {
}
