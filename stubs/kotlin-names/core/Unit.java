/* Stands in for kotlin.Unit under a renamed name: INSTANCE is kotlin.Unit.INSTANCE (kotlin-stdlib). */
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
