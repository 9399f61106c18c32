/*
 * Stands in for activity-compose's BackHandler disposable effect: adds the callback to the dispatcher for
 * the lifecycle owner, and removes it on dispose.
 */
package D;

import androidx.compose.runtime.DisposableEffectResult;

public final class l_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final b.C_2 dispatcher;
    private final androidx.lifecycle.v_2 owner;
    private final c.c_2 callback;

    public l_2(b.C_2 dispatcher, androidx.lifecycle.v_2 owner, c.c_2 callback, int kind) {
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
