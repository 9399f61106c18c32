// Stands in for androidx.compose.ui.graphics.Color (Compose UI): a colour packed as Compose packs sRGB
// colours (the ARGB int in the high 32 bits), the same long that Java passes.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    fun copy(alpha: Float): Color = Color(f0.u_2.b(alpha, value))
}
