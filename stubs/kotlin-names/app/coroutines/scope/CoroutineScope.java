/* Stands in for kotlinx.coroutines.CoroutineScope under a renamed package; it is that interface. */
package app.coroutines.scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
