/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: closeFinally is
 * CloseableKt.closeFinally. The app's screen that shares the class is added with its job.
 */
package app.compose.util;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
