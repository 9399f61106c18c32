// Stands in for a Compose internal singleton under its obfuscated name X_2; SwitchLambda reads its
// static a before building an offset.
package H

object X_2 {
    @JvmField val a: X_2 = this
}
