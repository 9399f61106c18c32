// Stands in for androidx.compose.ui.geometry.Rect (Compose UI): four float edges.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
