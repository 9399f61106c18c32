/*
 * The bodies of DetailComposables, HomeComposables, ScreenComposables and
 * SettingsComposables2' static lambdas (compose compiler lambda holders, merged by R8
 * into one class). No call site in the first commit reads these lambdas and their bodies are not in it,
 * so each composes nothing. Called as content(composer, changed) or content(scope, composer, changed).
 */
package app.main;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableBodies implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public static final ComposableBodies detailBody1 = new ComposableBodies();
    public static final ComposableBodies detailBody2 = new ComposableBodies();
    public static final ComposableBodies homeBody1 = new ComposableBodies();
    public static final ComposableBodies homeBody2 = new ComposableBodies();
    public static final ComposableBodies screenBody1 = new ComposableBodies();
    public static final ComposableBodies screenBody2 = new ComposableBodies();
    public static final ComposableBodies screenBody3 = new ComposableBodies();
    public static final ComposableBodies screenBody5 = new ComposableBodies();
    public static final ComposableBodies screenBody6 = new ComposableBodies();
    public static final ComposableBodies settingsBody1 = new ComposableBodies();
    public static final ComposableBodies settingsBody2 = new ComposableBodies();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
