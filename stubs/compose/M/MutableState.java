/*
 * Stands in for androidx.compose.runtime.MutableState under a second name in the obfuscated package.
 */
package M;

public interface MutableState extends b0_2 {
}
