// Stands in for a Compose internal under its obfuscated name b_2, as SwitchLambda reads it: e makes a
// value from the holder and its initialized value h.
package V

class b_2(@JvmField val e: Factory, @JvmField var h: Any?) {
    fun interface Factory {
        fun b(holder: b_2, value: Any): Any?
    }
}
