/*
 * Stands in for kotlin.coroutines.Continuation under an R8 package; it is that interface. Kept for
 * the licence-check coroutine (app.main.CacheInitCoroutine), which this tidy leaves as it is. of
 * gives the continuation itself, or a view that hands getContext and resumeWith on to it.
 */
package J3;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Continuation of(kotlin.coroutines.Continuation completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
