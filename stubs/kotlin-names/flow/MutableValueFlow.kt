// Stands in for kotlinx.coroutines.flow.MutableStateFlow under a renamed name; it is that interface.
// updateState(null, v) sets the value; with an expected value it is compareAndSet (as the real
// StateFlowImpl.updateState).
package flow

interface MutableValueFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?> {
    fun updateState(expected: Any?, newValue: Any?): Boolean {
        if (expected == null) {
            value = newValue
            return true
        }
        return compareAndSet(expected, newValue)
    }
}
