// Stands in for Compose UI's Modifier.clip (Kotlin API), kept by name.
@file:JvmName("ClipKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = c0.d_2.d(this, shape)
