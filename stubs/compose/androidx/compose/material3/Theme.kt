// Stands in for Material 3's ColorScheme, Typography and Shapes as Kotlin reads them: the tops of the chains
// whose Java steps (app.crypto.ColorScheme, J.ColorScheme/J.M_2, J.Typography/J.I1_2, J.K0_2) hold the same values
// under letter names.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The 36 colours in Material 3 order (primary ... surfaceDim), packed as Compose packs them. */
abstract class ColorScheme(@JvmField val colors: LongArray) {
    val background: Color get() = Color(colors[13])
    val surface: Color get() = Color(colors[15])
    val onSurface: Color get() = Color(colors[16])
    val onSurfaceVariant: Color get() = Color(colors[18])
    val outlineVariant: Color get() = Color(colors[27])
}

/** The 15 styles in Material 3 order (displayLarge ... labelSmall). */
abstract class Typography(@JvmField val styles: Array<TextStyle>) {
    val titleLarge: TextStyle get() = styles[6]
    val titleMedium: TextStyle get() = styles[7]
    val titleSmall: TextStyle get() = styles[8]
    val bodyMedium: TextStyle get() = styles[10]
    val labelSmall: TextStyle get() = styles[14]
}

abstract class Shapes(@JvmField val large: androidx.compose.ui.graphics.Shape)
