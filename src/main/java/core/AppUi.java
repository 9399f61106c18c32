/*
 * An R8-merged helper class of the app. Its Kotlin standard-library members are here: toFailure is
 * ResultKt.createFailure and throwIfFailure is ResultKt.throwOnFailure. The app's screens that share
 * the class are added with their jobs.
 */
package core;

import kotlin.ResultKt;

public final class AppUi {
    private AppUi() {
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
