/*
 * Stands in for the popup-id factory of Compose UI's Popup under its obfuscated name: g = a new random UUID.
 */
package V0;

public final class d_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final d_2 g = new d_2();

    private d_2() {
    }

    @Override
    public Object invoke() {
        return java.util.UUID.randomUUID();
    }
}
