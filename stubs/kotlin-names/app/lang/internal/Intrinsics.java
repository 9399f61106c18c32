/* Stands in for kotlin.jvm.internal.Intrinsics under a renamed package (kotlin-stdlib). */
package app.lang.internal;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
