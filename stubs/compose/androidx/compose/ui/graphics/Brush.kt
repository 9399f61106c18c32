// Stands in for androidx.compose.ui.graphics.Brush (Compose UI): a gradient kept by its colours, not drawn.
package androidx.compose.ui.graphics

open class Brush(@JvmField val colors: List<Color>) {
    companion object {
        fun linearGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush(colorStops.map { it.second })
    }
}
