/*
 * Turns a two-argument callback into a call to EmailScreenKt.ProviderItem, passing the stored key
 * and slot along with the composer cast from the first argument.
 */
package app.main;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProviderItemRestart implements Function2<Object, Object, Object> {
    public final int key;
    public final ValidationStep slot;
    public final int mask;

    public ProviderItemRestart(int key, ValidationStep slot, int mask) {
        this.key = key;
        this.slot = slot;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        M.p_2 composer = (M.p_2) p1;
        ((Integer) p2).intValue();
        // The low bit of mask is always set before M.d_2.X, so a mask of 6 becomes 7.
        EmailScreenKt.ProviderItem(this.key, this.slot, composer, M.d_2.X(this.mask | 1));
        return Unit.INSTANCE;
    }
}
