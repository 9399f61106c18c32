/* Stands in for kotlin.jvm.internal.Intrinsics under a renamed package: runtime.Intrinsics's members. */
package app.lang.internal;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
