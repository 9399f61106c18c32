// Stands in for kotlinx.coroutines.flow.StateFlowKt under a renamed name: create is MutableStateFlow(value).
package flow

object ValueFlows {
    @JvmStatic
    fun create(value: Any?): MutableValueFlow = f4.z_2.b(value)
}
