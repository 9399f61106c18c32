/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed package. Its subclasses
 * override create with the arguments reversed; the real create hands on to that.
 */
package app.suspend;

import app.continuation.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements J3.d_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(J3.d_2.of(completion), value);
    }
}
