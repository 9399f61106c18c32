// Stands in for the Kotlin API of Material 3 (Text, buttons, Card, Surface, Icon, AlertDialog, MaterialTheme,
// CardDefaults): the same nodes as the Java names (J.C0_2, J.D1_2 ...), the theme read from the same locals.
@file:JvmName("MaterialKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import stubs.compose.engine.Engine
import stubs.compose.ui.Scope

object MaterialTheme {
    val colorScheme: ColorScheme @Composable get() = J.O_2.a.current
    val typography: Typography @Composable get() = J.J1_2.a.current
    val shapes: Shapes @Composable get() = J.L0_2.a.current
}

/**
 * color and style are dropped; Compose's Text draws with them.
 */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color(16L), style: TextStyle? = null) {
    val n = Engine.current().leaf("Text")
    n.text = text
    n.modifier(modifier)
}

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    J.C0_2.button("TextButton", onClick, modifier, enabled, { _: Any?, _: Any?, _: Any? -> Scope.INSTANCE.content() }, Engine.current())

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val e = Engine.current()
    val n = e.open("IconButton")
    n.onClick = onClick
    n.modifier(modifier)
    content()
    e.close()
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    val n = Engine.current().leaf("Icon")
    n.description = contentDescription
    n.value = imageVector
    n.modifier(modifier)
}

/**
 * color is dropped; Compose's Surface paints its background in it.
 */
@Composable
fun Surface(modifier: Modifier = Modifier, color: Color = Color(16L), content: @Composable () -> Unit) {
    val e = Engine.current()
    e.open("Surface").modifier(modifier)
    content()
    e.close()
}

class CardColors(val containerColor: Color, val contentColor: Color)

class CardElevation(val defaultElevation: Dp)

object CardDefaults {
    @Composable
    fun cardColors(containerColor: Color = Color(16L), contentColor: Color = Color(16L)): CardColors = CardColors(containerColor, contentColor)

    @Composable
    fun cardElevation(defaultElevation: Dp = Dp(1f)): CardElevation = CardElevation(defaultElevation)
}

/**
 * shape, colors, elevation and border are all dropped; Compose's Card draws with them.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val e = Engine.current()
    e.open("Card").modifier(modifier)
    Scope.INSTANCE.content()
    e.close()
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null
) {
    val e = Engine.current()
    val n = e.open("Dialog")
    n.onDismiss = onDismissRequest
    n.modifier(modifier)
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
    e.close()
}
