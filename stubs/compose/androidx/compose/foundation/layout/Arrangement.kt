// Stands in for androidx.compose.foundation.layout.Arrangement (Compose foundation): named arrangements,
// recorded, never applied.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    @JvmField val Start: Horizontal = stubs.compose.ui.Arr("Start", 0f)
    @JvmField val Top: Vertical = stubs.compose.ui.Arr("Top", 0f)

    fun spacedBy(space: Dp): HorizontalOrVertical = stubs.compose.ui.Arr("spacedBy", space.value)
}
