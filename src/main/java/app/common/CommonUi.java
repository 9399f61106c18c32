/*
 * An R8-merged helper class of the app. The app's composables that share the class: a section heading, a footer line and
 * the banner offering a newer version with its update button.
 */
package app.common;

import app.compose.util.ComposeUtils;
import co.milerio.app.R;
import kotlin.jvm.functions.Function0;

public final class CommonUi {
    private CommonUi() {
    }

    public static void SectionHeader(String text, M.p_2 composer, int changed) {
        J.D1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((J.I1_2) composer.k(J.J1_2.a)).h, composer, 0, 0, 65534);
    }

    public static void FooterText(String text, M.p_2 composer, int changed) {
        J.D1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((J.I1_2) composer.k(J.J1_2.a)).l, composer, 0, 0, 65534);
    }

    public static void UpdateBanner(String version, Function0 onUpdate, M.p_2 composer, int changed) {
        ComposeUtils.text(s2.a_2.e0(R.string.update_banner_text, new Object[]{version}, composer), composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.update_banner_action, composer), onUpdate, composer);
    }
}
