/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: throwIfFailure
 * is ResultKt.throwOnFailure. The app code that shares the class is added with its job.
 */
package app.shared;

import kotlin.ResultKt;

public final class SharedUi {
    private SharedUi() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
