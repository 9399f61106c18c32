/*
 * The group screens' composable contents, chosen by kind, called with a scope, the composer and the
 * changed flags. Kind 2 is the first item of the members list (ActionCallback kind 1): the list's
 * heading; the state it keeps is the member the rows select.
 */
package app.group.ui;

import co.milerio.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class GroupUiLambdas implements Function3<Object, Object, Object, Object> {
    public final MutableState state;
    public final int kind;

    public GroupUiLambdas(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) flags).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            J.D1_2.b(s2.a_2.d0(R.string.group_members, composer), androidx.compose.foundation.layout.a_2.h(Y.l_2.a, 12), 0L, 0L, null,
                    L0.A_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.I1_2) composer.k(J.J1_2.a)).i, composer, 196608, 0, 65498);
        }
        return Unit.INSTANCE;
    }
}
