/*
 * Stands in for Material 3's ButtonDefaults under its obfuscated name: a = ContentPadding (24 x 8 dp);
 * a(...) = buttonColors, b(...) = buttonElevation, e(...) = outlinedButtonColors.
 */
package J;

public final class l_2 {
    public static final x.X_2 a = new x.X_2(24, 8, 24, 8);

    private l_2() {
    }

    public static k_2 a(long container, long content, long disabledContainer, long disabledContent, M.p_2 composer, int mask) {
        return new k_2(container, content, disabledContainer, disabledContent);
    }

    public static p_2 b(float defaultElevation, float pressedElevation, int mask) {
        return new p_2(defaultElevation, pressedElevation);
    }

    public static k_2 e(long container, long content, M.p_2 composer, int mask) {
        return new k_2(container, content);
    }
}
