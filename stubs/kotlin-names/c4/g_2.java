/* Stands in for kotlinx.coroutines.CancellableContinuation under its R8 name: v resumes with a value. */
package c4;

public interface g_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
    default void v(Object value) {
        resumeWith(value);
    }
}
