// Stands in for kotlinx.coroutines.flow.StateFlowKt/SharedFlowKt under an R8 name: b is
// MutableStateFlow(value), a is MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow by
// ordinal). The flows they give hand every call on to the real kotlinx ones.
package f4

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object z_2 {
    @JvmStatic
    fun b(value: Any?): J_2 = State(MutableStateFlow(value))

    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int): y_2 =
        Shared(MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.entries[onBufferOverflow]))

    private class State(flow: MutableStateFlow<Any?>) : J_2, MutableStateFlow<Any?> by flow

    private class Shared(flow: MutableSharedFlow<Any?>) : y_2, MutableSharedFlow<Any?> by flow
}
