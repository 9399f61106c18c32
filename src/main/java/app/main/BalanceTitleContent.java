/*
 * The icon inside the balance card's eye toggle: an open eye while the balance shows, a crossed one
 * while it is hidden, tinted with the card's text colour. The toggle itself carries the spoken label.
 */
package app.main;

import co.milerio.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BalanceTitleContent implements Function2<Object, Object, Object> {
    public final long color;
    public final boolean hidden;

    public BalanceTitleContent(long color, boolean hidden) {
        this.color = color;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        M.p_2 composer = (M.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        J.b0_2.a(a.a_2.W(hidden ? R.drawable.ic_eye_off : R.drawable.ic_eye, composer, 0), null,
                androidx.compose.foundation.layout.c_2.k(Y.l_2.a, 22), color, composer, 48, 0);
        return Unit.INSTANCE;
    }
}
