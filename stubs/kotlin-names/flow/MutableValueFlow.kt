// Stands in for kotlinx.coroutines.flow.MutableStateFlow under a renamed name; it is that interface.
package flow

interface MutableValueFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?>
