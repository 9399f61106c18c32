// Stands in for Material 3's LocalColorScheme (the same local as J.O_2.a).
@file:JvmName("ColorSchemeKt")

package androidx.compose.material3

val LocalColorScheme get() = J.O_2.a
