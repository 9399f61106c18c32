// Stands in for an internal holder under its obfuscated name g_2, as SwitchLambda reads it: f is a
// view and h an optional coroutine scope (kotlinx.coroutines.CoroutineScope).
package B3

class g_2(@JvmField val f: Any?, @JvmField val h: Any?)
