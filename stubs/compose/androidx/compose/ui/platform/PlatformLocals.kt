/*
 * Stands in for the Kotlin names of androidx.compose.ui.platform's Android locals (LocalContext,
 * LocalView, LocalConfiguration, LocalUriHandler ...): the same objects as AndroidCompositionLocals_androidKt.
 */
@file:JvmName("PlatformLocalsKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalContext: ProvidableCompositionLocal<Context> get() = AndroidCompositionLocals_androidKt.b
val LocalView: ProvidableCompositionLocal<View> get() = AndroidCompositionLocals_androidKt.f
val LocalConfiguration: ProvidableCompositionLocal<Configuration> get() = AndroidCompositionLocals_androidKt.LocalConfiguration
val LocalUriHandler: ProvidableCompositionLocal<y0.V_2> get() = AndroidCompositionLocals_androidKt.LocalUriHandler
