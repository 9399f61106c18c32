/*
 * Stands in for androidx.compose.runtime.MutableLongState under its obfuscated name; h() = longValue.
 */
package M;

public interface g0_2 extends androidx.compose.runtime.MutableLongState {
    long h();
}
