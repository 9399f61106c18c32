/* Stands in for kotlin.jvm.internal.Intrinsics under a renamed package: runtime.Intrinsics's members. */
package app.reflect;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
