/*
 * Stands in for androidx.activity.result.ActivityResultLauncher under its R8 name: v = launch. Every
 * ActivityResultLauncher is one.
 */
package c;

public interface g_2 {
    void v(Object input);
}
