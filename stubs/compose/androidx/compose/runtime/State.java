/*
 * Stands in for androidx.compose.runtime.State (Kotlin reads getValue() as .value).
 */
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
