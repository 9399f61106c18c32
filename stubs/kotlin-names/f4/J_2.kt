// Stands in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name, the last of its names:
// h is compareAndSet, i sets the value, j is updateState.
package f4

interface J_2 : flow.StateFlow {
    fun h(expected: Any?, newValue: Any?): Boolean = compareAndSet(expected, newValue)

    fun i(newValue: Any?) {
        value = newValue
    }

    fun j(expected: Any?, newValue: Any?): Boolean = updateState(expected, newValue)
}
