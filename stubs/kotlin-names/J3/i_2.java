/* Stands in for kotlin.coroutines.CoroutineContext under its R8 name; it is that interface. */
package J3;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
