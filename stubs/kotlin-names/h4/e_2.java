/* Stands in for kotlinx.coroutines.CoroutineScope under its R8 name; it is that interface. */
package h4;

public interface e_2 extends app.concurrent.CoroutineScope {
}
