/*
 * Stands in for kotlin.jvm.internal.Intrinsics under its R8 name: a = areEqual, b = checkNotNull,
 * d = checkNotNullExpressionValue, e = checkNotNullParameter (kotlin-stdlib).
 */
package T3;

public final class i_2 {
    private i_2() {
    }

    public static boolean a(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
