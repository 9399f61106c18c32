/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: b is create with the
 * arguments reversed (subclasses override one of its two forms; each hands on to the other) and m is
 * invokeSuspend. The real create and invokeSuspend hand on to them.
 */
package L3;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements J3.d_2 {
    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation b(Continuation completion, Object value) {
        return b(J3.d_2.of(completion), value);
    }

    public J3.d_2 b(J3.d_2 completion, Object value) {
        return (J3.d_2) b((Continuation) completion, value);
    }

    public abstract Object m(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b((Continuation) completion, value);
    }
}
