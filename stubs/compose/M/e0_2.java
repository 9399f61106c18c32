/*
 * Stands in for androidx.compose.runtime.MutableFloatState under its obfuscated name; h() = floatValue.
 */
package M;

public interface e0_2 extends androidx.compose.runtime.MutableFloatState {
    float h();
}
