/*
 * Stands in for play-services-tasks' com.google.android.gms.tasks.TaskCompletionSource under its R8 name:
 * a = setResult, b = setException.
 */
package C2;

import com.google.android.gms.tasks.Task;

public final class i_2<T> {
    public final Task<T> task = new Task<>();

    public final void a(T result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void b(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
