/*
 * Stands in for the setter side of androidx.compose.runtime.MutableFloatState under its invented name.
 */
package app.runtime;

public interface FloatSetter {
    void set(float value);
}
