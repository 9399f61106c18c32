// Stands in for a Material internal under its obfuscated name g1_2, as SwitchLambda reads it: k is the
// done state and b the callback that runs while it is false.
package J

class g1_2(@JvmField val k: androidx.compose.runtime.State<Any?>, @JvmField val b: (() -> Unit)?)
