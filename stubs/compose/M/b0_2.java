/*
 * Stands in for androidx.compose.runtime.MutableState under its obfuscated name.
 */
package M;

public interface b0_2 extends R0_2, androidx.compose.runtime.MutableState<Object> {
}
