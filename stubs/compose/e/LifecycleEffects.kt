/*
 * Stands in for androidx.lifecycle.compose's LifecycleEventEffect under its obfuscated name (e.c_2.a):
 * runs onEvent each time the owner's lifecycle reaches the event, while in the composition.
 */
@file:JvmName("c_2")

package e

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import stubs.compose.engine.Fn

fun a(event: androidx.lifecycle.n_2, lifecycleOwner: LifecycleOwner?, onEvent: Any, composer: M.p_2, changed: Int) {
    require(event.event != androidx.lifecycle.Lifecycle.Event.ON_DESTROY) { "LifecycleEventEffect cannot be used to listen for ON_DESTROY" }
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, e -> if (e == event.event) Fn.call0(currentOnEvent.value) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
