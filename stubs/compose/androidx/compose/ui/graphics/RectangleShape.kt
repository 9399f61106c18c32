// Stands in for Compose UI's RectangleShape (the same shape object as f0.L_2.a_3).
@file:JvmName("RectangleShapeKt")

package androidx.compose.ui.graphics

val RectangleShape: Shape get() = f0.L_2.a_3
