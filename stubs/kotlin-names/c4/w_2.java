/*
 * Stands in for kotlinx.coroutines.CoroutineScope under its R8 name; it is that interface. Kept for
 * the licence-check coroutine (app.main.CacheInitCoroutine), which this tidy leaves as it is.
 */
package c4;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
