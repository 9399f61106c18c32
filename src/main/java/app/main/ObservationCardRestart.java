/*
 * Captures all the arguments of one EmailScreenKt.ObservationCard call so the composer can run it
 * again. Strings, callbacks and the boolean options are kept unchanged, and only the stored flags
 * reach the call, with bit 0 set through M.d_2.X.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposition callback that re-runs the EmailScreen observation card.
public final class ObservationCardRestart implements Function2 {
    public final String title;
    public final String value;
    public final boolean enabled;
    public final int maxLength;
    public final Function1 onValueChange;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 supportingText;
    public final boolean singleLine;

    public final int flags;

    /**
     * The parameters follow ObservationCard's order exactly; invoke passes the fields in this same
     * order, so adding or reordering one means changing both places.
     */
    public ObservationCardRestart(String title, String value, boolean enabled, int maxLength, Function1 onValueChange, Function0 leadingIcon, Function0 trailingIcon, Function0 supportingText, boolean singleLine, int flags) {
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.onValueChange = onValueChange;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The changed value from invoke is unboxed, which throws on null, but is then dropped in
        // favour of the stored flags.
        EmailScreenKt.ObservationCard(this.title, this.value, this.enabled, this.maxLength, this.onValueChange, this.leadingIcon, this.trailingIcon, this.supportingText, this.singleLine, composer, M.d_2.X(this.flags | 1));
        return Unit.INSTANCE;
    }
}
