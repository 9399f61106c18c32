// Stands in for the Kotlin names LocalDensity and LocalLayoutDirection of androidx.compose.ui.platform: the
// same locals as y0.e0_2.
@file:JvmName("DensityLocalsKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

val LocalDensity: ProvidableCompositionLocal<Density> get() = y0.e0_2.f
