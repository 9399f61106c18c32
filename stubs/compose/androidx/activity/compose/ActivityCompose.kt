/*
 * Stands in for androidx.activity.compose: setContent (the stand-in root on the Activity) and BackHandler
 * (a back handler of the root, in composition order).
 */
@file:JvmName("ActivityComposeKt")

package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.rememberUpdatedState
import stubs.compose.engine.Engine
import stubs.compose.engine.Root

fun Activity.setContent(parent: Any? = null, content: @Composable () -> Unit) {
    Root.setContent(this, { _: Any?, _: Any? -> content() })
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val current = rememberUpdatedState(onBack)
    Engine.current().root().back(enabled) { current.value() }
}
