/*
 * Stands in for Compose UI's FontWeight under its obfuscated name: i = Normal (400), j = Medium (500),
 * k = SemiBold (600), l = Bold (700), m = ExtraBold (800).
 */
package L0;

public final class A_2 extends androidx.compose.ui.text.font.FontWeight {
    public static final A_2 i = new A_2(400);
    public static final A_2 j = new A_2(500);
    public static final A_2 k = new A_2(600);
    public static final A_2 l = new A_2(700);
    public static final A_2 m = new A_2(800);

    public A_2(int weight) {
        super(weight);
    }
}
