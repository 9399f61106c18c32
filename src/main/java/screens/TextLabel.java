/*
 * Button content that draws one text in the button's own colours: a fixed text, or the string of
 * a resource id read when it draws.
 */
package screens;

public final class TextLabel implements S3.f_2 {
    public final String text;
    public final int resId;

    public TextLabel(String text) {
        this.text = text;
        this.resId = 0;
    }

    public TextLabel(int resId) {
        this.text = null;
        this.resId = resId;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            String label = text != null ? text : app.compose.util.c_2.g0(composer).getString(resId);
            J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
