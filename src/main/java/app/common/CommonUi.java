/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: throwIfFailure
 * is ResultKt.throwOnFailure. The app's composables that share the class are added with their jobs.
 */
package app.common;

import kotlin.ResultKt;

public final class CommonUi {
    private CommonUi() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
