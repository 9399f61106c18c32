/* Stands in for kotlinx.coroutines.CoroutineScope under a renamed package; it is that interface. */
package app.concurrent;

public interface CoroutineScope extends app.coroutines.scope.CoroutineScope {
}
