/*
 * Stands in for androidx.compose.runtime.MutableState under its invented name.
 */
package app.runtime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
