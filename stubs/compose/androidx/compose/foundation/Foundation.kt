// Stands in for the Kotlin API of Compose foundation: BorderStroke, Modifier.background and
// isSystemInDarkTheme (the night bit of LocalConfiguration).
@file:JvmName("FoundationKt")

package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp

class BorderStroke(width: Dp, color: Color) : t.u_2(width.value, color.value)

fun Modifier.background(color: Color, shape: Shape = f0.L_2.a_3): Modifier = a_2.b(this, color.value, shape)

fun Modifier.background(brush: Brush): Modifier = a_2.a(this, brush)

@Composable
fun isSystemInDarkTheme(): Boolean =
    LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
