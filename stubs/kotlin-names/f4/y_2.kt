// Stands in for kotlinx.coroutines.flow.MutableSharedFlow under its R8 name; it is that interface.
package f4

interface y_2 : kotlinx.coroutines.flow.MutableSharedFlow<Any?>
