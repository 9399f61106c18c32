// Stands in for Icons.AutoMirrored.Filled.ArrowBack (Material icons).
@file:JvmName("ArrowBackKt")

package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A new ImageVector on each read, unlike the library, which builds it once and caches it.
 */
val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = ImageVector("ArrowBack")
