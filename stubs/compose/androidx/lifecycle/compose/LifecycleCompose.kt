/*
 * Stands in for androidx.lifecycle.compose.LocalLifecycleOwner: the root provides the Activity.
 */
@file:JvmName("LifecycleComposeKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Suppress("UNCHECKED_CAST")
val LocalLifecycleOwner: ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner>
    get() = AndroidCompositionLocals_androidKt.LocalLifecycleOwner as ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner>
