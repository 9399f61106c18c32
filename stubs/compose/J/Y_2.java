/*
 * Stands in for Material 3's FilterChipDefaults under its obfuscated name: a = Height (32 dp);
 * a(...) = filterChipBorder, b(...) = filterChipColors.
 */
package J;

public final class Y_2 {
    public static final float a = 32;

    private Y_2() {
    }

    public static t.u_2 a(boolean enabled, boolean selected, long borderColor, long selectedBorderColor, M.p_2 composer, int changed) {
        return new t.u_2(1, selected ? selectedBorderColor : borderColor);
    }

    public static F0_2 b(long container, long label, long selectedContainer, long selectedLabel, M.p_2 composer) {
        return new F0_2(container, label, selectedContainer, selectedLabel);
    }
}
