/*
 * Stands in for Compose UI's AndroidImageBitmap under its obfuscated name: the Android bitmap it wraps.
 */
package f0;

public final class g_2 {
    public final android.graphics.Bitmap a;

    public g_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
