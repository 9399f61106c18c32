/*
 * Stands in for activity-compose's BackHandler side effect: sets the callback's enabled flag.
 */
package B;

public final class d_2 implements kotlin.jvm.functions.Function0<Object> {
    private final c.c_2 callback;
    private final boolean enabled;

    public d_2(int kind, c.c_2 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
