/* Stands in for kotlin.coroutines.Continuation under a renamed package; it is that interface. */
package app.continuation;

public interface Continuation extends app.coroutines.Continuation {
}
