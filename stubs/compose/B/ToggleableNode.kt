// Stands in for Compose foundation's ToggleableNode under its obfuscated name f_2, as far as a
// decompiled click lambda reads it: L is the current value, M the onValueChange callback.
package B

class f_2(@JvmField var L: Boolean, @JvmField var M: (Any?) -> Any?)
