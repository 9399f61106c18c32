// Stands in for two Compose foundation internals under their obfuscated names, as far as the merged
// lambda class SwitchLambda reads them: s0_2 is a node whose d() it calls; Z0_2 is a value built
// from a v.V_2 and a float.
package D

interface s0_2 {
    fun d(): Any?
}

class Z0_2(@JvmField val a: v.V_2, @JvmField val b: Float)
