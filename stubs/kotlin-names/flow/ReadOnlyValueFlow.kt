// Stands in for kotlinx's read-only StateFlow view under a renamed name: it is FlowKt.asStateFlow of
// the mutable flow, every call handed on to it.
package flow

import kotlinx.coroutines.flow.asStateFlow

open class ReadOnlyValueFlow(flow: MutableValueFlow) : kotlinx.coroutines.flow.StateFlow<Any?> by flow.asStateFlow()
