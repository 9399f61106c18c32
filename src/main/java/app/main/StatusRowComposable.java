/*
 * Captures the arguments of one EmailScreen card call so the composer can run it again. Both kinds
 * receive the same label, selected, onChange and onClick. The stored flags always get bit 0 set
 * through M.d_2.X, and the changed value passed to invoke is unboxed but never used.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposition callback for EmailScreen cards: kind 0 re-runs ChangeCard, any other kind FormCard.
public final class StatusRowComposable implements Function2 {
    public final int kind;
    public final String label;
    public final boolean selected;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int flags;

    /**
     * The constructor puts kind last, although it is the first field; callers must pass it in that
     * position.
     */
    public StatusRowComposable(String label, boolean selected, Function1 onChange, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.onChange = onChange;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched exactly; any other kind, for example 1 or 7, runs FormCard.
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).intValue();
                EmailScreenKt.ChangeCard(this.label, this.selected, this.onChange, this.onClick, composer, M.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            default:
                M.p_2 composer2 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                EmailScreenKt.FormCard(this.label, this.selected, this.onChange, this.onClick, composer2, M.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
