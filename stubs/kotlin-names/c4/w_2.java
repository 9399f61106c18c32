/*
 * Stands in for kotlinx.coroutines.CoroutineScope under its R8 name, the last of its names: r is
 * getCoroutineContext.
 */
package c4;

import kotlin.coroutines.CoroutineContext;

public interface w_2 extends h4.e_2 {
    default CoroutineContext r() {
        return getCoroutineContext();
    }
}
