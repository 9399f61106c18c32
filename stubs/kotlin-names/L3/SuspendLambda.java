/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under an R8 package. b is create with
 * the arguments reversed, and the real create hands on to it. Kept for the licence-check coroutine
 * (app.main.CacheInitCoroutine), which this tidy leaves as it is.
 */
package L3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements J3.Continuation {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract J3.Continuation b(J3.Continuation completion, Object value);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b(J3.Continuation.of(completion), value);
    }
}
