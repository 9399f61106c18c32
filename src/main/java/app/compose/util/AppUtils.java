/*
 * An R8-merged helper class of the app (one facade with AppUtils.kt, compose.md 3.4): the members its
 * Java callers reach under this name. closeFinally hands on to CloseableKt.closeFinally. parseVersion
 * is the update check's split of a version: everything from the first dash is dropped, then each
 * dot-separated part keeps its leading digits, so "1.2b.x-rc" gives [1, 2, 0] and "" gives [0].
 */
package app.compose.util;

import java.io.Closeable;
import java.util.ArrayList;

import kotlin.io.CloseableKt;

public final class AppUtils {
    private AppUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static ArrayList parseVersion(String version) {
        int dash = version.indexOf('-');
        ArrayList<Integer> parts = new ArrayList<>();
        for (String part : (dash < 0 ? version : version.substring(0, dash)).split("\\.", -1)) {
            int end = 0;
            while (end < part.length() && Character.isDigit(part.charAt(end))) {
                end++;
            }
            int value;
            try {
                value = Integer.parseInt(part.substring(0, end));
            } catch (NumberFormatException e) {
                value = 0;
            }
            parts.add(value);
        }
        return parts;
    }
}
