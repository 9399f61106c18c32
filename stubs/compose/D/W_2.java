/*
 * Stands in for activity-compose's BackHandler restart block (never run by the stand-in, whose
 * endRestartGroup gives no scope): composes BackHandler again.
 */
package D;

public final class W_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean enabled;
    private final kotlin.jvm.functions.Function0 onBack;

    public W_2(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.activity.compose.ActivityComposeKt.BackHandler(enabled, onBack);
        return kotlin.Unit.INSTANCE;
    }
}
