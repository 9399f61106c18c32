// Stands in for androidx.compose.ui.text.font's FontFamily (with its Resolver) and FontStyle (Compose UI).
package androidx.compose.ui.text.font

open class FontFamily {
    interface Resolver
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal: FontStyle = FontStyle(0)
        val Italic: FontStyle = FontStyle(1)
    }
}
