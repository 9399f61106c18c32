/* Stands in for kotlin.coroutines.Continuation under a renamed package; it is that interface. */
package app.coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
