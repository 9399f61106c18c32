/*
 * Stands in for activity-compose's BackHandler disposable effect: adds the callback to the dispatcher for
 * the lifecycle owner, and removes it on dispose.
 */
package D;

import androidx.compose.runtime.DisposableEffectResult;

public final class l_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final androidx.activity.OnBackPressedDispatcher dispatcher;
    private final androidx.lifecycle.LifecycleOwner owner;
    private final c.c_2 callback;

    public l_2(androidx.activity.OnBackPressedDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner, c.c_2 callback, int kind) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.addCallback(owner, callback);
        return (DisposableEffectResult) callback::remove;
    }
}
