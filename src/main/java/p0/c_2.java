/*
 * An R8-merged helper class: a third name of the app's AppUtils.kt facade: g0, f and f0 are
 * app.compose.util.c_2's (composeResources, SurfaceCard, rememberSaveableValue).
 */
package p0;

public final class c_2 {
    private c_2() {
    }

    public static android.content.res.Resources g0(M.p_2 composer) {
        return app.compose.util.c_2.g0(composer);
    }

    public static void f(Y.o_2 modifier, long containerColor, long contentColor, Object content, M.p_2 composer, int changed,
            int defaults) {
        app.compose.util.c_2.f(modifier, containerColor, contentColor, content, composer, changed, defaults);
    }

    public static Object f0(Object[] inputs, Object saver, Object init, M.p_2 composer, int changed, int mask) {
        return app.compose.util.c_2.f0(inputs, saver, init, composer, changed, mask);
    }
}
