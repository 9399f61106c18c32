// Stands in for kotlinx's read-only StateFlow view (FlowKt.asStateFlow) under its R8 name.
package f4

class t_2(flow: J_2) : flow.ImapLine(flow)
