/* Stands in for kotlin.coroutines.Continuation under an R8 package; it is that interface. */
package J3;

public interface Continuation extends app.continuation.Continuation {
}
