// Stands in for androidx.compose.ui.graphics.Shape (Compose UI): a named shape, recorded, never drawn.
package androidx.compose.ui.graphics

interface Shape
