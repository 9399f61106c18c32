// Stands in for a Compose UI internal under its obfuscated name e_2, as SwitchLambda calls it (E0).
package q0

interface e_2 {
    fun E0(): Any?
}
