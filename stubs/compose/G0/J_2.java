/*
 * Stands in for Compose UI's TextStyle under its obfuscated name: colour, font size, weight, family,
 * feature settings, letter spacing and line height (colours and text units as Compose packs them). The
 * constructor and a = copy$default are the R8-specialised shapes; a default bit keeps the base value.
 */
package G0;

public final class J_2 extends androidx.compose.ui.text.TextStyle {
    public final long color;
    public final long fontSize;
    public final L0.A_2 fontWeight;
    public final L0.p_2 fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final long lineHeight;

    public J_2(long color, long fontSize, L0.A_2 fontWeight, L0.p_2 fontFamily, String fontFeatureSettings, long letterSpacing,
            int unused, long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /** copy$default: a value whose default bit is set, or that is 0/null, keeps the base's. */
    public static J_2 a(J_2 base, long color, long fontSize, L0.A_2 fontWeight, Object fontStyle, L0.p_2 fontFamily, long letterSpacing,
            int unused, long lineHeight, Object a, Object b, int mask) {
        return new J_2(color != 0 ? color : base.color, fontSize != 0 ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight, fontFamily != null ? fontFamily : base.fontFamily,
                base.fontFeatureSettings, letterSpacing != 0 ? letterSpacing : base.letterSpacing, 0,
                lineHeight != 0 ? lineHeight : base.lineHeight, 0);
    }
}
