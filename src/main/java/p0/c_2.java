/*
 * An R8-merged helper class: its Kotlin standard-library members are here (B/w/z = RangesKt.coerceIn /
 * coerceAtLeast, J = CollectionsKt.sortedWith, t = CloseableKt.closeFinally), each handing on to
 * kotlin-stdlib. The same class is also a third name of the app's AppUtils.kt facade: g0, f and f0 are
 * app.compose.util.c_2's (composeResources, SurfaceCard, rememberSaveableValue).
 */
package p0;

import java.io.Closeable;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

public final class c_2 {
    private c_2() {
    }

    public static long B(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static <T> List<T> J(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static void t(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static long w(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float z(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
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
