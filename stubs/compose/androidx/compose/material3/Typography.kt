// Stands in for Material 3's LocalTypography (the same local as J.J1_2.a).
@file:JvmName("TypographyKt")

package androidx.compose.material3

val LocalTypography get() = J.J1_2.a
