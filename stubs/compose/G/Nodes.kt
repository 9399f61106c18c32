// Stands in for two Compose modifier nodes under their obfuscated names, as SwitchLambda reads them:
// each keeps one cleared reference (H, C) before the node is invalidated through x0.f_2.
package G

class n_2 {
    @JvmField var H: Any? = null
}

class q_2 {
    @JvmField var C: Any? = null
}
