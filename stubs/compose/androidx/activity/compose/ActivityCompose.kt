/*
 * Stands in for androidx.activity.compose: setContent (the stand-in root on the Activity), BackHandler
 * (an OnBackPressedCallback on the owner's dispatcher, or a back handler of the root when there is no
 * owner), the owner locals, and the launcher classes that rememberLauncherForActivityResult returns (the
 * app's AppUtils.kt writes that function itself, as rememberActivityLauncher).
 */
@file:JvmName("ActivityComposeKt")

package androidx.activity.compose

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import stubs.compose.engine.Engine
import stubs.compose.engine.Root

fun Activity.setContent(parent: Any? = null, content: @Composable () -> Unit) {
    Root.setContent(this, { _: Any?, _: Any? -> content() })
}

val LocalOnBackPressedDispatcherOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?>
    get() = AndroidCompositionLocals_androidKt.LocalOnBackPressedDispatcherOwner

val LocalActivityResultRegistryOwner: ProvidableCompositionLocal<ActivityResultRegistryOwner?>
    get() = AndroidCompositionLocals_androidKt.LocalActivityResultRegistryOwner

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val owner = LocalOnBackPressedDispatcherOwner.current
    if (owner == null) {
        Engine.current().root().back(enabled) { currentOnBack.value() }
        return
    }
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() { currentOnBack.value() }
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, owner) {
        owner.onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

/** The launcher registered with the registry, swapped on each registration. */
class ActivityResultLauncherHolder<I> {
    var launcher: ActivityResultLauncher<I>? = null

    fun launch(input: I?, options: ActivityOptionsCompat?) {
        checkNotNull(launcher) { "Launcher has not been initialized" }.launch(input, options)
    }

    fun unregister() {
        checkNotNull(launcher) { "Launcher has not been initialized" }.unregister()
    }
}

/** The launcher a composable keeps: stable across registrations, unregistered by the composition only. */
class ManagedActivityResultLauncher<I, O>(
    private val launcher: ActivityResultLauncherHolder<I>,
    private val currentContract: State<ActivityResultContract<I, O>>
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister(): Unit = throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")

    override fun getContract(): ActivityResultContract<I, *> = currentContract.value
}
