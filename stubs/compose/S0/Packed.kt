// Stands in for two Compose UI value classes under their obfuscated names: i_2 holds two ints (a, b),
// h_2 the long that a.a_2.i packs them into.
package S0

class i_2(@JvmField val a: Int, @JvmField val b: Int)

class h_2(@JvmField val a: Long)
