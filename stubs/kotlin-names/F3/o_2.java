/* Stands in for kotlin.Unit under an R8 name: field a is Unit.INSTANCE (kotlin-stdlib). */
package F3;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
