// Stands in for androidx.compose.ui.Alignment (Compose UI): named alignments, recorded, never applied.
package androidx.compose.ui

/**
 * No align method here, unlike Compose's Alignment, so these values only name a position.
 */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = stubs.compose.ui.Align("TopStart")
        val TopCenter: Alignment = stubs.compose.ui.Align("TopCenter")
        val Center: Alignment = stubs.compose.ui.Align("Center")
        val BottomCenter: Alignment = stubs.compose.ui.Align("BottomCenter")
        val Top: Vertical = stubs.compose.ui.Align("Top")
        val CenterVertically: Vertical = stubs.compose.ui.Align("CenterVertically")
        val Bottom: Vertical = stubs.compose.ui.Align("Bottom")
        val Start: Horizontal = stubs.compose.ui.Align("Start")
        val CenterHorizontally: Horizontal = stubs.compose.ui.Align("CenterHorizontally")
    }
}
