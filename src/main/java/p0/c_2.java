/*
 * An R8-merged helper class: its Kotlin standard-library members are here (B/w/z = RangesKt.coerceIn /
 * coerceAtLeast, J = CollectionsKt.sortedWith, t = CloseableKt.closeFinally), each handing on to
 * kotlin-stdlib. The same class also holds the Compose members of the app's AppUtils.kt facade that are
 * library copies, handed on to the Compose stand-in: g0 = composeResources() (the resources of
 * LocalContext), f0 = rememberSaveableValue (with no saved-state registry at the root, a remember keyed
 * by its inputs).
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
        return s2.a_2.resources(composer);
    }

    /**
     * The app's SurfaceCard(modifier, containerColor, contentColor, content) of AppUtils.kt: a Card around
     * the ColumnScope content; a null modifier (default bit 0) is Modifier.
     */
    public static void f(Y.o_2 modifier, long containerColor, long contentColor, Object content, M.p_2 composer, int changed,
            int defaults) {
        J.C0_2.c(modifier == null ? Y.l_2.a : modifier, null, null, null, null, content, composer, 0, 0);
    }

    public static Object f0(Object[] inputs, Object saver, Object init, M.p_2 composer, int changed, int mask) {
        return stubs.compose.engine.Engine.of(composer).remember(inputs, init);
    }
}
