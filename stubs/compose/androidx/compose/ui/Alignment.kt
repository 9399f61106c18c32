// Stands in for androidx.compose.ui.Alignment (Compose UI): named alignments, recorded, never applied.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        @JvmField val TopStart: Alignment = stubs.compose.ui.Align("TopStart")
        @JvmField val TopCenter: Alignment = stubs.compose.ui.Align("TopCenter")
        @JvmField val Center: Alignment = stubs.compose.ui.Align("Center")
        @JvmField val BottomCenter: Alignment = stubs.compose.ui.Align("BottomCenter")
        @JvmField val Top: Vertical = stubs.compose.ui.Align("Top")
        @JvmField val CenterVertically: Vertical = stubs.compose.ui.Align("CenterVertically")
        @JvmField val Bottom: Vertical = stubs.compose.ui.Align("Bottom")
        @JvmField val Start: Horizontal = stubs.compose.ui.Align("Start")
        @JvmField val CenterHorizontally: Horizontal = stubs.compose.ui.Align("CenterHorizontally")
    }
}
