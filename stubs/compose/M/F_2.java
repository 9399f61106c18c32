/*
 * Stands in for androidx.compose.runtime.DerivedState under its obfuscated name.
 */
package M;

import androidx.compose.runtime.State;

public interface F_2 extends State<Object> {
}
