// Stands in for two classes that R8 gave one obfuscated name: kotlinx.coroutines' ReadonlySharedFlow
// (c_2(flow) = flow.asSharedFlow(): every call hands on to the wrapped flow) and Compose's emoji status
// DefaultImpl (c_2(): e = the font-load state, n() = that state, true once EmojiCompat is configured).
package a3

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class c_2 private constructor(private val flow: SharedFlow<Any?>?) : SharedFlow<Any?> {
    constructor(flow: MutableSharedFlow<Any?>) : this(flow as SharedFlow<Any?>)
    constructor() : this(null)

    @JvmField var e: Any? = null

    override val replayCache: List<Any?> get() = flow!!.replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow!!.collect(collector)

    fun n(): Any = mutableStateOf(androidx.emoji2.text.EmojiCompat.isConfigured())
}
