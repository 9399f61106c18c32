/*
 * Bundles many unrelated zero-argument actions into one callable object. The constructor stores a
 * case index and one captured value, and each invoke() selects a branch by that index, casts the
 * value to the type that branch expects, and runs it. Branches share no state beyond the captured
 * value and its own fields, so repeated calls re-run the same branch against the value's current
 * state. A caller must pair each index with a value of the matching type, or the cast in that
 * branch throws ClassCastException.
 */
package app.ui.lambda

import B.f_2
import D.Z0_2
import D.s0_2
import F.C_2
import G.n_2
import G.q_2
import H.X_2
import J.g1_2
import M.P_2
import M.Q_2
import androidx.compose.runtime.State
import M.a0_2
import M.l0_2
import M.r0_2
import M.x0_2
import S0.h_2
import S0.i_2
import W.u_2
import W.v_2
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import l0.H_2
import p.D_2
import t.B_2
import v.V_2

/**
 * Extends Lambda with arity 0 and also implements () -> Any?, so an instance can be passed
 * wherever a no-argument function is expected.
 */
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedValue: Any?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any index not listed below, including negative ones, falls through to the final else branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (capturedValue as f_2).M.invoke(!capturedValue.L)
            Unit
        }
        1 -> capturedValue as G0.f_2?
        2 -> (capturedValue as s0_2).d()
        3 -> Z0_2(capturedValue as V_2, 0.0f)
        4 -> {
            val range = capturedValue as i_2
            // Both ends of the range go into a.a_2.i, and its single result is wrapped in h_2.
            val packed = a.a_2.i(range.a, range.b)
            h_2(packed)
        }
        5 -> run {
            val view = (capturedValue as F.w_2).f as View
            val context = view.context
            val inputManager = context.getSystemService("input_method")
            // Casting to the non-null InputMethodManager type throws if getSystemService returns
            // null.
            inputManager as InputMethodManager
        }
        6 -> run {
            val view = (capturedValue as C_2).a
            // false is BaseInputConnection's fullEditor argument, so the connection is created as
            // a non-full editor.
            val connection = BaseInputConnection(view, false)
            connection
        }
        7 -> {
            val obj = capturedValue as n_2
            // The field is cleared before the three x0.f_2 calls, which always run in the order p,
            // o, n; the branch then reports true.
            obj.H = null
            x0.f_2.p(obj)
            x0.f_2.o(obj)
            x0.f_2.n(obj)
            true
        }
        8 -> {
            val segment = capturedValue as q_2
            segment.C = null
            x0.f_2.p(segment)
            x0.f_2.o(segment)
            x0.f_2.n(segment)
            true
        }
        9 -> {
            val obj = capturedValue as List<*>
            val iterator = obj.listIterator(0)
            iterator
        }
        10 -> {
            X_2.a
            // The existing size value is not returned; a new e0.d_2 is built from its a field.
            val sizeValue = (capturedValue as State<*>).value as e0.d_2
            val size = sizeValue.a
            val result = e0.d_2(size)
            result
        }
        11 -> {
            val flagState = capturedValue as I.a_2
            val current = flagState.n.value as Boolean
            val inverted = !current
            // Flips the stored Boolean, so two calls restore the original value.
            flagState.n.value = inverted
            Unit
        }
        12 -> {
            val item = capturedValue as I.b_2
            x0.f_2.n(item)
            Unit
        }
        13 -> when (val wrapper = capturedValue as g1_2) {
            else -> {
                val done = wrapper.k.value as Boolean
                // The callback runs only while k holds false; a null callback is skipped silently.
                if (!done) {
                    val callback = wrapper.b
                    if (callback != null) {
                        callback.invoke()
                    }
                }
                Unit
            }
        }
        14 -> {
            val state = capturedValue as l0_2
            val subscription = state.a
            val initialCapacity = subscription.size
            val groups = D_2(initialCapacity)
            // Groups messages by key. The key is the pair (a, b) when b is non-null, otherwise
            // just a.
            for (message in state.a) {
                val candidate = message as Q_2
                val key = if (candidate.b != null) {
                    P_2(candidate.a, candidate.b)
                } else {
                    candidate.a
                }
                val lookup = groups.d(key)
                // A negative result from d means the key is absent. Despite its name, hasIndex is
                // true in that case.
                val hasIndex = lookup < 0
                val existing = if (hasIndex) {
                    null
                } else {
                    groups.c[lookup]
                }
                // For one key, the first message is stored alone, the second is combined with it
                // by mutableListOf, and later ones are appended when the stored value is already a
                // mutable list.
                val result = if (existing != null) {
                    if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val cast = existing as MutableList<Any?>
                        cast.add(message)
                        cast
                    } else {
                        mutableListOf(existing, message)
                    }
                } else {
                    message
                }
                if (!hasIndex) {
                    groups.c[lookup] = result
                } else {
                    // Inverting the negative lookup gives the free slot to fill, e.g. -4 becomes
                    // 3.
                    val index = lookup.inv()
                    groups.b[index] = key
                    groups.c[index] = result
                }
            }
            a0_2(groups)
        }
        15 -> {
            val recomposer = capturedValue as x0_2
            // t() runs under the lock before the state check, so its effects happen even when the
            // branch then throws.
            val result = synchronized(recomposer.b) {
                val placeholder = recomposer.t()
                val current = recomposer.r.value as r0_2
                val state = r0_2.ShuttingDown
                val comparison = current.compareTo(state)
                // A state at or before ShuttingDown in enum order aborts with a
                // CancellationException whose cause is the stored failure d.
                if (comparison <= 0) {
                    val failure = recomposer.d
                    val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    exception.initCause(failure)
                    throw exception
                } else {
                    placeholder
                }
            }
            // The result is resumed with Unit only after the lock is released.
            if (result != null) {
                val unit = Unit
                (result as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.success(unit))
            }
            Unit
        }
        16 -> run {
            val view = (capturedValue as B3.g_2).f as View
            val context = view.context
            val inputManager = context.getSystemService("input_method")
            inputManager as InputMethodManager
        }
        17 -> run {
            val view = (capturedValue as M0.D_2).a_3
            val connection = BaseInputConnection(view, false)
            connection
        }
        18 -> {
            val state = capturedValue as Q0.b_2
            val sizeValue = state.c.value as e0.g_2
            val packed = sizeValue.a
            // When the packed value equals this constant, the branch returns null without
            // consulting e or state.a.
            if (packed == 9205357640488583168L) {
                null
            } else {
                val sizeState = state.c
                val sizeValue2 = sizeState.value as e0.g_2
                val packed2 = sizeValue2.a
                // The state is read again here and at each later step rather than reusing the
                // first value.
                val skip = e0.g_2.e(packed2)
                if (skip) {
                    null
                } else {
                    val sizeValue3 = sizeState.value as e0.g_2
                    val packed3 = sizeValue3.a
                    val function = state.a
                    val result = function.b(packed3)
                    result
                }
            }
        }
        19 -> {
            val state = capturedValue as V.b_2
            val factory = state.e
            val initialized = state.h
            // Rejects an uninitialized h before the factory is called.
            if (initialized == null) {
                throw IllegalArgumentException("Value should be initialized")
            }
            factory.b(state, initialized)
        }
        20 -> {
            val popup = capturedValue as V0.w_2
            val content = V0.w_2.g(popup)
            // Yields true only if the content exists, its y() is true and the popup reports a
            // non-null content size.
            val result = if (content != null && content.y()) {
                content
            } else {
                null
            }
            val isAvailable = result != null && popup.getPopupContentSize_bOM6tXw() != null
            isAvailable
        }
        21 -> {
            do {
                val channel = capturedValue as v_2
                // The same channel.f object is the monitor and also the list walked below.
                val lock = channel.f
                synchronized(lock) {
                    // c guards against draining twice under the same lock, and the finally block
                    // clears it even if a callback throws.
                    val willDrain = !channel.c
                    if (willDrain) {
                        channel.c = true
                        var index = 0
                        try {
                            val entityList = channel.f
                            val size = entityList.g
                            if (size > 0) {
                                val entities = entityList.e
                                do {
                                    val entity = entities[index] as u_2
                                    val group = entity.g
                                    val values = group.b
                                    val keys = group.a
                                    // Keys with a single word give -1 here, so the scan is skipped
                                    // and only group.b() runs.
                                    val size2 = keys.size - 2
                                    if (size2 >= 0) {
                                        var keyIdx = 0
                                        while (true) {
                                            var word = keys[keyIdx]
                                            // a metadata byte below 0x80 marks an occupied slot
                                            val isEmpty = ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L
                                            if (isEmpty) {
                                                // Evaluates to 0 while keyIdx is below size2 and to
                                                // 1 on the last word, e.g. keyIdx = size2 = 2 gives
                                                // inv(0) = -1, then 1, so only 7 slots are read.
                                                val end = (keyIdx - size2).inv() ushr 31
                                                val slots = 8 - end
                                                for (inner in 0..<slots) {
                                                    val high = word and 0xFFL
                                                    if (high < 128L) {
                                                        // Each word covers eight values, e.g. keyIdx 1 with
                                                        // inner 3 reads values[11].
                                                        val valueIdx = (keyIdx shl 3) + inner
                                                        val value = values[valueIdx]
                                                        entity.a.invoke(value)
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last word has fewer than 8 slots, so this
                                                // ends the scan there.
                                                if (slots != 8) break
                                            }
                                            if (keyIdx == size2) break
                                            keyIdx = keyIdx + 1
                                        }
                                    }
                                    // After an entity's values have been passed to entity.a.invoke, b()
                                    // is called on its group.
                                    group.b()
                                    index = index + 1
                                } while (index < size)
                            }
                        } finally {
                            channel.c = false
                        }
                    }
                }
            } while (v_2.a(capturedValue as v_2))
            Unit
        }
        // Returns the captured value unchanged.
        22 -> capturedValue
        23 -> {
            val owner = capturedValue as LifecycleOwner
            val scope = owner.lifecycleScope
            scope
        }
        24 -> {
            val stack = capturedValue as H_2
            val key = stack.k
            val out = stack.h
            val currentIndex = out.h()
            // Advances only when k equals the current index, e.g. k = 3 and h() = 3 calls i(4);
            // otherwise nothing changes.
            if (key == currentIndex) {
                val target = out.h()
                val nextIndex = target + 1
                out.i(nextIndex)
            }
            Unit
        }
        25 -> {
            val rect = capturedValue as B3.g_2
            rect.h as kotlinx.coroutines.CoroutineScope?
        }
        26 -> (capturedValue as q0.e_2).E0()
        27 -> {
            val scope = capturedValue as kotlinx.coroutines.CoroutineScope
            scope.coroutineContext.cancel()
        }
        28 -> {
            val channel = capturedValue as t.j_2
            channel.y.invoke()
            true
        }
        else -> {
            val callback = (capturedValue as B_2).M
            if (callback != null) {
                callback.invoke()
            }
            true
        }
    }
}
