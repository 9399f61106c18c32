// Stands in for Compose UI's Modifier.shadow (Kotlin API), kept by name.
@file:JvmName("DrawKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.shadow(elevation: Dp, shape: Shape = f0.L_2.a_3, clip: Boolean = false): Modifier =
    c0.j_2.A(this, elevation.value, shape, clip, 0L, 0L)
