/*
 * Stands in for kotlin.jvm.internal.Intrinsics under an R8 package: d is checkNotNullExpressionValue,
 * e is checkNotNullParameter, the rest by name from runtime.Intrinsics; each hands on to kotlin-stdlib.
 */
package T3;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
