/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: toFailure is
 * ResultKt.createFailure. The keystore code that shares the class is added with its job.
 */
package app.security;

import kotlin.ResultKt;

public final class KeystoreSupport {
    private KeystoreSupport() {
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
