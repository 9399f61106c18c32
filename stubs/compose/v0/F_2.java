/*
 * Stands in for Compose UI's MeasurePolicy under its obfuscated name.
 */
package v0;

public interface F_2 extends stubs.compose.engine.Node.Policy {
}
