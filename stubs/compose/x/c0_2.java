/*
 * Stands in for Compose foundation's RowMeasurePolicy under its obfuscated name.
 */
package x;

public interface c0_2 extends v0.F_2 {
}
