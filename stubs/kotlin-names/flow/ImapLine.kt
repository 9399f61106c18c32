// Stands in for kotlinx's read-only StateFlow view (FlowKt.asStateFlow) under a renamed name.
package flow

open class ImapLine(flow: StateFlow) : ReadOnlyValueFlow(flow)
