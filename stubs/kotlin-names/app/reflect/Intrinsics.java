/* Stands in for kotlin.jvm.internal.Intrinsics under a renamed package (kotlin-stdlib). */
package app.reflect;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
