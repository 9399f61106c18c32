/*
 * The compiled facade of the app's AppUtils.kt under a second obfuscated name. Its Compose members that are
 * library copies hand on to the Compose stand-in: g0 = composeResources() (the resources of LocalContext),
 * f0 = rememberSaveableValue (with no saved-state registry at the root, a remember keyed by its inputs).
 * Its Kotlin standard-library members: A and z are RangesKt.coerceIn (int and float). The app composables
 * that share the class are added with their jobs.
 */
package app.compose.util;

public final class c_2 {
    private c_2() {
    }

    public static android.content.res.Resources g0(M.p_2 composer) {
        return p0.c_2.g0(composer);
    }

    public static Object f0(Object[] inputs, Object saver, Object init, M.p_2 composer, int changed, int mask) {
        return p0.c_2.f0(inputs, saver, init, composer, changed, mask);
    }

    public static int A(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float z(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
