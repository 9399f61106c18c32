/*
 * Stands in for kotlin.coroutines.Continuation under its R8 name, the last of its names, so one object
 * of it satisfies them all. of gives a continuation from the coroutine machinery under these names:
 * the object itself, or a view that hands getContext and resumeWith on to it.
 */
package J3;

import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation {
    @SuppressWarnings({"rawtypes", "unchecked"})
    static d_2 of(kotlin.coroutines.Continuation completion) {
        if (completion == null || completion instanceof d_2) {
            return (d_2) completion;
        }
        return new d_2() {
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
