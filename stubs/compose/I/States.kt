// Stands in for two Material internals under their obfuscated names, as SwitchLambda reads them: a_2
// keeps a Boolean state n that a click flips; b_2 is a node invalidated through x0.f_2.
package I

class a_2(@JvmField val n: androidx.compose.runtime.MutableState<Any?>)

interface b_2
