/*
 * Stands in for the TypefaceCompat paint cache of Compose UI's font variations under its obfuscated name.
 */
package L0;

import android.graphics.Paint;

public final class K_2 {
    public static final ThreadLocal<Paint> a = new ThreadLocal<>();

    private K_2() {
    }
}
