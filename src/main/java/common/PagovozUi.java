/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: toFailure is
 * ResultKt.createFailure. The app code that shares the class is added with its job.
 */
package common;

import kotlin.ResultKt;

public final class PagovozUi {
    private PagovozUi() {
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
