// Stands in for kotlinx.coroutines.flow.MutableStateFlow under a renamed name; its updateState is
// MutableValueFlow's.
package flow

interface StateFlow : MutableValueFlow
