// Stands in for androidx.compose.ui.graphics.vector.ImageVector (Compose UI): a named vector icon, not drawn.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString(): String = name
}
