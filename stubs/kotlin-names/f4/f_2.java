/* Stands in for kotlinx.coroutines.flow.FlowCollector under its R8 name: a is emit. */
package f4;

import kotlin.coroutines.Continuation;

public interface f_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object a(Object value, J3.d_2 continuation);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object emit(Object value, Continuation continuation) {
        return a(value, J3.d_2.of(continuation));
    }
}
