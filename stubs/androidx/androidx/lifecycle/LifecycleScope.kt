// Stands in for lifecycle-runtime-ktx's lifecycleScope under its obfuscated names: f0_2 is LifecycleOwner
// under a second R8 name (below v_2, so ComponentActivity is one), V_2.g(owner) its coroutine scope (a
// supervisor job on the main looper, one per owner), cancelled when the lifecycle is destroyed.
package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

interface f0_2 : v_2

object V_2 {
    private val scopes = WeakHashMap<LifecycleOwner, CoroutineScope>()

    @JvmStatic
    fun g(owner: f0_2): CoroutineScope = synchronized(scopes) {
        scopes.getOrPut(owner) {
            val scope = CoroutineScope(SupervisorJob() + stubs.compose.engine.Effects.Main)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
            })
            scope
        }
    }
}
