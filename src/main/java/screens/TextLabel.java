/*
 * Content that draws one text in the surrounding content colour: a fixed text, or the string of a
 * resource id read when it draws. It serves as a button's row content (scope, composer, changed) and
 * as a slot content (composer, changed), such as a text field's placeholder.
 */
package screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TextLabel implements Function3<Object, Object, Object, Object>, Function2<Object, Object, Object> {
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
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            String label = text != null ? text : app.compose.util.c_2.g0(composer).getString(resId);
            J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
