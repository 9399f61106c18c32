/*
 * The bodies of ComposableSingletons, DetailComposables, ExportComposables,
 * LetterComposables and ScreenComposables' static lambdas (compose compiler lambda holders, merged by R8
 * into one class). No call site in the first commit reads these lambdas and their bodies are not in it,
 * so each composes nothing. Called as content(composer, changed) or content(scope, composer, changed).
 */
package app.main;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableSetting2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public static final ComposableSetting2 SETTING_01 = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_02 = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_03 = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_04 = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_05 = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_Q = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_R = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_S = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_T = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_U = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_V = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_W = new ComposableSetting2();
    public static final ComposableSetting2 SETTING_X = new ComposableSetting2();
    public static final ComposableSetting2 detailBody3 = new ComposableSetting2();
    public static final ComposableSetting2 screenBody4 = new ComposableSetting2();
    public static final ComposableSetting2 screenBody7 = new ComposableSetting2();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
