// Stands in for a Compose UI internal under its obfuscated name b_2, as SwitchLambda reads it: c is
// the state of an e0.g_2 size and a the function b(size) applied to a size that is set.
package Q0

class b_2(@JvmField val a: Fn, @JvmField val c: androidx.compose.runtime.State<Any?>) {
    fun interface Fn {
        fun b(size: Long): Any?
    }
}
