/*
 * Stands in for the factory of firebase-components' Component.intoSet(instance, type) under its R8 name
 * (first argument: R8's merge kind): it yields the instance it was given.
 */
package G2;

public final class a_2 {
    public final Object instance;

    public a_2(int kind, Object instance) {
        this.instance = instance;
    }
}
