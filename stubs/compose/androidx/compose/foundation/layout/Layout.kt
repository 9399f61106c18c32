// Stands in for the Kotlin API of Compose foundation's layout (Box, Column, Row, the size and padding
// modifiers, WindowInsets.ime): the same nodes and modifier elements as the Java names.
@file:JvmName("LayoutKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import stubs.compose.engine.Engine
import stubs.compose.ui.Mod
import stubs.compose.ui.Scope

private inline fun layout(kind: String, modifier: Modifier, content: () -> Unit) {
    val e = Engine.current()
    e.open(kind).modifier(modifier)
    content()
    e.close()
}

/**
 * contentAlignment is dropped; Compose's Box places its children by it.
 */
@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit) =
    layout("Box", modifier) { Scope.INSTANCE.content() }

/**
 * Arrangement and alignment are dropped; Compose's Column lays its children out by them.
 */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) = layout("Column", modifier) { Scope.INSTANCE.content() }

/**
 * Arrangement and alignment are dropped here too; Compose's Row applies them.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit
) = layout("Row", modifier) { Scope.INSTANCE.content() }

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement("fillMaxSize", fraction))
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement("fillMaxWidth", fraction))
fun Modifier.size(size: Dp): Modifier = Mod.on(this, "size", size.value)
fun Modifier.heightIn(min: Dp = Dp(Float.NaN), max: Dp = Dp(Float.NaN)): Modifier = Mod.on(this, "heightIn", min.value, max.value)
fun Modifier.padding(all: Dp): Modifier = Mod.on(this, "padding", all.value)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    Mod.on(this, "padding", horizontal.value, vertical.value)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    Mod.on(this, "padding", start.value, top.value, end.value, bottom.value)

/** Window insets: the stand-in has no window decorations or keyboard, so every side is 0. */
class WindowInsets(val name: String) {
    fun getBottom(density: Density): Int = 0

    companion object
}

val WindowInsets.Companion.ime: WindowInsets get() = WindowInsets("ime")
