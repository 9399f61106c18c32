// Stands in for two Compose foundation nodes under their obfuscated names, as SwitchLambda reads them:
// B_2 keeps an optional callback M, j_2 an action y whose invoke() it runs.
package t

class B_2 {
    @JvmField var M: (() -> Unit)? = null
}

class j_2(@JvmField val y: () -> Any?)
