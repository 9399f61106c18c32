// Stands in for androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation): the same shape
// objects as C.e_2; CircleShape is RoundedCornerShape(50%).
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): C.d_2 = C.e_2.b(size.value)

val CircleShape: C.d_2 get() = C.e_2.a
