/*
 * Stands in for firebase-components' com.google.firebase.components.Dependency under its R8 name:
 * a(type) = required(type), a dependency on one instance; field a = the key it depends on.
 */
package G2;

public final class k_2 {
    public final s_2<?> a;

    private k_2(s_2<?> anInterface) {
        this.a = anInterface;
    }

    public static k_2 a(Class<?> anInterface) {
        return new k_2(s_2.a(anInterface));
    }
}
