/*
 * Adapts a one-argument Boolean callback into a two-argument callback by adding the id of the
 * captured item.
 */
package app.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Forwards a Boolean to the callback together with the item's id.
public final class BooleanCallbackAdapter implements Function1 {
    public final Function2 callback;
    public final InstalledApp item;

    public BooleanCallbackAdapter(Function2 callback, InstalledApp item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        // Unboxing makes a null value throw here, before the callback is called; the boxed Boolean
        // itself is what gets passed on.
        checked.booleanValue();
        // item.id is read on each call rather than stored when the adapter is built.
        String id = this.item.id;
        this.callback.invoke(id, checked);
        return Unit.INSTANCE;
    }
}
