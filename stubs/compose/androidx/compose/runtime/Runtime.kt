/*
 * Stands in for the Kotlin API of androidx.compose.runtime (Composables.kt, Effects.kt, SnapshotState.kt,
 * SnapshotFlow.kt, CompositionLocal.kt) as plain functions over the stand-in engine: no compiler plugin,
 * the composer is the one composing on this thread, and each lambda-taking call opens a group keyed by
 * its lambda's class so remembered values stay put across passes.
 */
@file:JvmName("RuntimeKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import stubs.compose.engine.Engine
import stubs.compose.engine.States

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(calculation: () -> T, keys: Array<out Any?>?): T {
    var v: Any? = null
    Engine.current().keyed(calculation) { v = Engine.current().remember(keys as Array<Any?>?, calculation) }
    return v as T
}

@Composable fun <T> remember(calculation: () -> T): T = rememberKeyed(calculation, null)
@Composable fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1))
@Composable fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1, key2))
@Composable fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(calculation, arrayOf(key1, key2, key3))
@Composable fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(calculation, keys)

val currentCompositeKeyHash: Int
    @Composable get() = Engine.current().P

/**
 * Unlike Compose, which takes a SnapshotMutationPolicy argument (structural equality by default),
 * mutableStateOf here takes no policy, so how writes compare with the old value rests on
 * States.mutable.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = States.mutable(value) as MutableState<T>
fun mutableFloatStateOf(value: Float): MutableFloatState = States.floatState(value)
fun mutableLongStateOf(value: Long): MutableLongState = States.longState(value)
fun mutableIntStateOf(value: Int): MutableIntState = States.intState(value)
@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = States.derived(calculation) as State<T>

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { mutableStateOf(newValue) }
    (state as States.Value).update(newValue)
    return state
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    Engine.current().keyed(block) { Engine.current().launched(arrayOf(key1), block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    Engine.current().keyed(block) { Engine.current().launched(arrayOf(key1, key2), block) }
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    @Suppress("UNCHECKED_CAST")
    Engine.current().keyed(block) { Engine.current().launched(keys as Array<Any?>, block) }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Engine.current().keyed(effect) { Engine.current().disposable(arrayOf(key1), effect) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Engine.current().keyed(effect) { Engine.current().disposable(arrayOf(key1, key2), effect) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Engine.current().keyed(effect) { Engine.current().disposable(arrayOf(key1, key2, key3), effect) }
}

@Composable
fun SideEffect(effect: () -> Unit) = Engine.current().sideEffect(effect)

/**
 * Unlike Compose's rememberCoroutineScope, this one takes no getContext argument, so the scope's
 * context cannot be chosen by the caller.
 */
@Composable
fun rememberCoroutineScope(): CoroutineScope {
    var scope: CoroutineScope? = null
    Engine.current().group(-954367824) { scope = Engine.current().scope() }
    return scope!!
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    val state = remember(flow) { mutableStateOf(initial) }
    LaunchedEffect(flow, context) {
        if (context == EmptyCoroutineContext) flow.collect { state.value = it }
        else withContext(context) { flow.collect { state.value = it } }
    }
    return state
}

/**
 * The policy argument is ignored here, while Compose passes it to the local's state; both this and
 * staticCompositionLocalOf build the same ProvidableCompositionLocal.
 */
fun <T> compositionLocalOf(policy: Any? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    Engine.current().provide(values) { content() }
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    Engine.current().provide(arrayOf(value)) { content() }
}
