/*
 * Stands in for androidx.compose.runtime.saveable (SaveableStateRegistry, Saver, autoSaver,
 * LocalSaveableStateRegistry and rememberSaveable's SaveableHolder). The stand-in root provides no
 * registry (null), so values live as long as the composition, as rememberSaveable's do without one.
 */
package androidx.compose.runtime.saveable

import androidx.compose.runtime.staticCompositionLocalOf

interface SaveableStateRegistry {
    fun consumeRestored(key: String): Any?
    fun canBeSaved(value: Any): Boolean
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    interface Entry {
        fun unregister()
    }
}

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

private val AutoSaver = object : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = value
    override fun restore(value: Any): Any? = value
}

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = AutoSaver as Saver<T, Any>

val LocalSaveableStateRegistry = staticCompositionLocalOf<SaveableStateRegistry?> { null }

/** rememberSaveable's holder: the value, its inputs, and its registration with the registry. */
class SaveableHolder<T>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    private var value: T,
    private var inputs: Array<out Any?>
) {
    private var entry: SaveableStateRegistry.Entry? = null

    init { register() }

    private fun register() {
        val r = registry ?: return
        entry = r.registerProvider(key) { with(saver) { SaverScope { r.canBeSaved(it) }.save(value) } }
    }

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        this.saver = saver
        this.value = value
        this.inputs = inputs
        if (this.registry !== registry || this.key != key) {
            entry?.unregister()
            this.registry = registry
            this.key = key
            register()
        }
    }

    fun getValueIfInputsDidntChange(inputs: Array<out Any?>): T? = if (inputs.contentEquals(this.inputs)) value else null
}
