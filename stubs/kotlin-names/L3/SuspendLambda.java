/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under an R8 package. b is create with
 * the arguments reversed; subclasses override one of its two forms (each hands on to the other), and
 * the real create hands on to b.
 */
package L3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements J3.d_2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation b(Continuation completion, Object value) {
        return b((J3.Continuation) J3.d_2.of(completion), value);
    }

    public J3.Continuation b(J3.Continuation completion, Object value) {
        return (J3.Continuation) b((Continuation) completion, value);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b((Continuation) completion, value);
    }
}
