// Stands in for kotlinx.coroutines.flow.StateFlowKt under a renamed name: create is MutableStateFlow(value).
package flow

object StateFlows {
    @JvmStatic
    fun create(value: Any?): StateFlow = f4.z_2.b(value)
}
