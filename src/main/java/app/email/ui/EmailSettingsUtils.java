/*
 * An R8-merged helper class of the app. Its Kotlin standard-library members are here: throwIfFailure
 * is ResultKt.throwOnFailure and setOf is SetsKt.setOf. The app code that shares the class is added
 * with its job.
 */
package app.email.ui;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;

public final class EmailSettingsUtils {
    private EmailSettingsUtils() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
