/*
 * The bodies of the static lambdas of ExportComposables, ImportComposables, LetterComposables and
 * SettingsComposables (compose compiler lambda holders, merged by R8 into one class that picks the body by
 * instance). PLAN_BUY is the label of the buy button of a licence plan row (SettingsComposables.buttonContent).
 * No call site in the first commit reads the ITEM_ lambdas and their bodies are not in it, so those compose
 * nothing. Called as content(composer, changed) or content(scope, composer, changed).
 */
package app.main;

import app.compose.util.ComposeUtils;
import co.milerio.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public static final ComposableContent ITEM_F = new ComposableContent();
    public static final ComposableContent ITEM_G = new ComposableContent();
    public static final ComposableContent ITEM_H = new ComposableContent();
    public static final ComposableContent ITEM_I = new ComposableContent();
    public static final ComposableContent ITEM_J = new ComposableContent();
    public static final ComposableContent ITEM_K = new ComposableContent();
    public static final ComposableContent ITEM_L = new ComposableContent();
    public static final ComposableContent ITEM_M = new ComposableContent();
    public static final ComposableContent ITEM_N = new ComposableContent();
    public static final ComposableContent ITEM_O = new ComposableContent();
    public static final ComposableContent ITEM_P = new ComposableContent();
    public static final ComposableContent ITEM_Q = new ComposableContent();
    public static final ComposableContent ITEM_R = new ComposableContent();
    public static final ComposableContent ITEM_S = new ComposableContent();
    public static final ComposableContent ITEM_T = new ComposableContent();
    public static final ComposableContent ITEM_U = new ComposableContent();
    public static final ComposableContent PLAN_BUY = new ComposableContent();
    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this == PLAN_BUY) {
            ComposeUtils.text(s2.a_2.d0(R.string.license_plan_buy, (M.p_2) composer), (M.p_2) composer);
        }
        return Unit.INSTANCE;
    }
}
