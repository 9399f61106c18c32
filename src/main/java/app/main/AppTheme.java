/*
 * Builds the app's theme once, at class load, as static values. Two font families come from
 * AppUtils.createTextSpec: a single-entry regular family and a three-weight family for text. A
 * color set is drawn from AppColors plus one literal color, and there is a fifteen-entry
 * typography scale and a shape set. ThemedContent works out its dirty bits, then hands colors,
 * shapes, typography and the caller's content to J.d0_2.a. It also registers itself to be run
 * again with the original changed value.
 */
package app.main;

import app.async.AppUtils;
import co.milerio.app.R;
import kotlin.collections.ArraysKt;

public abstract class AppTheme {
    public static final L0.s_2 fontFamilies;
    public static final J.M_2 colors;
    public static final J.I1_2 typography;
    public static final J.K0_2 shapes;
    public static final G0.J_2 contentTextStyle;

    static {
        // Kept separate from textFamily and used only for contentTextStyle, so body text in that
        // style uses a single weight.
        L0.s_2 regularFamily = new L0.s_2(ArraysKt.asList(new L0.H_2[]{AppUtils.createTextSpec(R.font.app_body, L0.A_2.i)}));
        fontFamilies = regularFamily;
        // Three weights (i, j, l), each from its own resource; the typography styles choose among
        // them by weight.
        L0.s_2 textFamily = new L0.s_2(ArraysKt.asList(new L0.H_2[]{AppUtils.createTextSpec(R.font.app_text_regular, L0.A_2.i), AppUtils.createTextSpec(R.font.app_text_medium, L0.A_2.j), AppUtils.createTextSpec(R.font.app_text_bold, L0.A_2.l)}));
        colors = new J.M_2(AppColors.primary, AppColors.onPrimary, AppColors.primaryContainer, AppColors.onPrimaryContainer, AppColors.primary, AppColors.secondary, AppColors.surface, AppColors.primaryContainer, AppColors.onPrimaryContainer, AppColors.tertiary, AppColors.surface, AppColors.tertiaryContainer, AppColors.tertiary, AppColors.background, AppColors.onBackground, AppColors.surface, AppColors.onBackground, AppColors.tertiaryContainer, AppColors.onSurfaceVariant, AppColors.surface, AppColors.onBackground, AppColors.surface, AppColors.error, AppColors.surface, f0.L_2.d(4294766318L), AppColors.onErrorContainer, AppColors.outline, AppColors.outlineVariant, f0.u_2.b, AppColors.surface, AppColors.background, AppColors.surface, AppColors.background, AppColors.outlineVariant, AppColors.surface, AppColors.surface);

        // The three largest styles use tabular figures ("tnum").
        typography = new J.I1_2(
                new G0.J_2(0L, AppUtils.intToSp(56), L0.A_2.l, textFamily, "tnum", AppUtils.intToSp(-2), 0, AppUtils.intToSp(58), 16645913),
                new G0.J_2(0L, AppUtils.intToSp(45), L0.A_2.l, textFamily, "tnum", AppUtils.doubleToSp(-1.5d), 0, AppUtils.intToSp(48), 16645913),
                new G0.J_2(0L, AppUtils.intToSp(36), L0.A_2.l, textFamily, "tnum", AppUtils.intToSp(-1), 0, AppUtils.intToSp(40), 16645913),
                new G0.J_2(0L, AppUtils.intToSp(32), L0.A_2.l, textFamily, null, AppUtils.doubleToSp(-0.8d), 0, AppUtils.intToSp(38), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(28), L0.A_2.l, textFamily, null, AppUtils.doubleToSp(-0.6d), 0, AppUtils.intToSp(34), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(24), L0.A_2.l, textFamily, null, AppUtils.doubleToSp(-0.4d), 0, AppUtils.intToSp(30), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(22), L0.A_2.l, textFamily, null, AppUtils.doubleToSp(-0.3d), 0, AppUtils.intToSp(28), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(17), L0.A_2.j, textFamily, null, AppUtils.doubleToSp(-0.1d), 0, AppUtils.intToSp(24), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(15), L0.A_2.j, textFamily, null, AppUtils.intToSp(0), 0, AppUtils.intToSp(20), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(16), L0.A_2.i, textFamily, null, AppUtils.intToSp(0), 0, AppUtils.intToSp(24), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(14), L0.A_2.i, textFamily, null, AppUtils.doubleToSp(0.1d), 0, AppUtils.intToSp(21), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(13), L0.A_2.i, textFamily, null, AppUtils.doubleToSp(0.1d), 0, AppUtils.intToSp(19), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(15), L0.A_2.j, textFamily, null, AppUtils.doubleToSp(0.1d), 0, AppUtils.intToSp(20), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(12), L0.A_2.j, textFamily, null, AppUtils.doubleToSp(0.4d), 0, AppUtils.intToSp(16), 16645977),
                new G0.J_2(0L, AppUtils.intToSp(11), L0.A_2.j, textFamily, null, AppUtils.doubleToSp(1.2d), 0, AppUtils.intToSp(14), 16645977)
        );
        // Four shape values with different arguments (12, default, 22, 24) and a trailing 16.
        shapes = new J.K0_2(C.e_2.b(12), C.e_2.a(), C.e_2.b(22), C.e_2.b(24), 16);
        // Matches the 13sp body style in size but uses regularFamily and an 18sp line height
        // instead of 19sp.
        contentTextStyle = new G0.J_2(0L, AppUtils.intToSp(13), L0.A_2.i, regularFamily, null, AppUtils.intToSp(0), 0, AppUtils.intToSp(18), 16645977);
    }

    public static final void ThemedContent(U.a_2 content, M.p_2 composer, int changed) {
        composer.W(-1456222364);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller has not set bits 1 and 2, composer.h(content) decides: 4 if it
            // reports true, otherwise 2. Bits the caller did set are used as given.
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the low two bits equal 2 and composer.B() allows skipping; a dirty value
        // of 4 or 5 always renders.
        if ((dirty & 3) != 2 || !composer.B()) {
            // Moves content's bits 1 to 3 up to bits 10 to 12; for example, dirty 4 becomes 4 << 9
            // = 2048, and 2048 | 438 = 2486 is passed on.
            int i2 = (dirty << 9) & 7168;
            J.d0_2.a(colors, shapes, typography, content, composer, 438 | i2);
        } else {
            composer.P();
        }
        M.q0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Stores a ThemeContentBlock with the original changed, not dirty, so the later run
            // works out its dirty bits again from scratch.
            recomposeScope.d = new ThemeContentBlock(changed, 7, content);
        }
    }
}
