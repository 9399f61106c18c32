/*
 * Stands in for the Compose runtime's effect machinery (LaunchedEffectImpl, DisposableEffectImpl,
 * CompositionScopedCoroutineScopeCanceller, AndroidUiDispatcher): remember observers that launch, dispose
 * and cancel on the root's coroutine context, which dispatches to the main looper.
 */
package stubs.compose.engine

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object Effects {
    /** The main looper as a coroutine dispatcher. */
    object Main : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            Handler(Looper.getMainLooper()).post(block)
        }
    }

    /** A root's effect context: a supervisor job on the main looper that logs what fails. */
    @JvmStatic
    fun rootContext(): CoroutineContext = SupervisorJob() + Main +
        CoroutineExceptionHandler { _, e -> Log.e("Compose", "effect failed", e) }

    /** Launches a suspend block given as any lambda family (a Function2 of scope and continuation). */
    @JvmStatic
    fun launch(context: CoroutineContext, block: Any): Job {
        @Suppress("UNCHECKED_CAST")
        val f: suspend CoroutineScope.() -> Unit =
            if (block is Function2<*, *, *>) block as suspend CoroutineScope.() -> Unit
            else { val g: (CoroutineScope, Continuation<Unit>) -> Any? = { s, c -> Fn.call2(block, s, c) }
                   @Suppress("UNCHECKED_CAST") (g as suspend CoroutineScope.() -> Unit) }
        return CoroutineScope(context).launch(block = f)
    }

    open class Launched(private val context: CoroutineContext, private val block: Any) : RememberObserver {
        private var job: Job? = null
        override fun onRemembered() { job?.cancel(); job = launch(context, block) }
        override fun onForgotten() { job?.cancel(); job = null }
        override fun onAbandoned() { job?.cancel(); job = null }
    }

    class Disposable(private val effect: Any) : RememberObserver {
        private var result: Any? = null
        override fun onRemembered() { result = Fn.call1(effect, DisposableEffectScope.INSTANCE) }
        override fun onForgotten() {
            val r = result ?: return
            result = null
            if (r is DisposableEffectResult) r.dispose() else Fn.call0(r)
        }
    }

    /** A child scope of the context: its own job under the context's job. */
    @JvmStatic
    fun childScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context + Job(context[Job]))
}
