/*
 * The bodies of ComposableSingletons' static lambdas (the compose compiler's per-file lambda holder; R8
 * merged the bodies into this one class, which picks the body by instance). SETTING_19 and SETTING_20 label
 * the e-mail and code fields of ui.ContactCardContent. No call site in the first commit reads the other
 * lambdas, and their bodies are not in it, so those compose nothing. Called as content(composer, changed)
 * or, in a Row or Column, content(scope, composer, changed).
 */
package app.main;

import app.compose.util.ComposeUtils;
import co.milerio.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableSetting implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public static final ComposableSetting SETTING_01 = new ComposableSetting();
    public static final ComposableSetting SETTING_02 = new ComposableSetting();
    public static final ComposableSetting SETTING_03 = new ComposableSetting();
    public static final ComposableSetting SETTING_04 = new ComposableSetting();
    public static final ComposableSetting SETTING_05 = new ComposableSetting();
    public static final ComposableSetting SETTING_06 = new ComposableSetting();
    public static final ComposableSetting SETTING_07 = new ComposableSetting();
    public static final ComposableSetting SETTING_08 = new ComposableSetting();
    public static final ComposableSetting SETTING_09 = new ComposableSetting();
    public static final ComposableSetting SETTING_10 = new ComposableSetting();
    public static final ComposableSetting SETTING_11 = new ComposableSetting();
    public static final ComposableSetting SETTING_12 = new ComposableSetting();
    public static final ComposableSetting SETTING_13 = new ComposableSetting();
    public static final ComposableSetting SETTING_14 = new ComposableSetting();
    public static final ComposableSetting SETTING_15 = new ComposableSetting();
    public static final ComposableSetting SETTING_16 = new ComposableSetting();
    public static final ComposableSetting SETTING_17 = new ComposableSetting();
    public static final ComposableSetting SETTING_18 = new ComposableSetting();
    public static final ComposableSetting SETTING_19 = new ComposableSetting();
    public static final ComposableSetting SETTING_20 = new ComposableSetting();

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this == SETTING_19 || this == SETTING_20) {
            M.p_2 c = (M.p_2) composer;
            ComposeUtils.text(s2.a_2.d0(this == SETTING_19 ? R.string.contact_email_label : R.string.contact_code_label, c), c);
        }
        return Unit.INSTANCE;
    }
}
