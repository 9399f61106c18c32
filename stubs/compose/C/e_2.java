/*
 * Stands in for Compose foundation's RoundedCornerShapeKt under its obfuscated name: b(dp) =
 * RoundedCornerShape(dp), a() and a = RoundedCornerShape(50%), the circle.
 */
package C;

public final class e_2 {
    public static final d_2 a = new d_2("RoundedCornerShape%", 50);

    private e_2() {
    }

    public static d_2 b(float size) {
        return new d_2("RoundedCornerShape", size);
    }

    public static d_2 a() {
        return a;
    }
}
