// Stands in for kotlinx.coroutines.flow.MutableStateFlow under a renamed name. updateState(null, v)
// sets the value; with an expected value it is compareAndSet (as the real StateFlowImpl.updateState).
package flow

interface StateFlow : MutableValueFlow {
    fun updateState(expected: Any?, newValue: Any?): Boolean {
        if (expected == null) {
            value = newValue
            return true
        }
        return compareAndSet(expected, newValue)
    }
}
