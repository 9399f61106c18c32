/*
 * An R8-merged lambda group of the app. Its one called kind, 14, is the callback the licence check
 * hands to RelaySender.sendToRelays: the outcome of the relay send is not used.
 */
package K1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Boolean, Unit> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean sent) {
        return Unit.INSTANCE;
    }
}
