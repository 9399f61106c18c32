/*
 * Label of one account chip on the Bre-B account choice: the account's name, bold when selected.
 */
package app.main;

import app.capture.AccountConstants;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AccountChipLabel implements Function2<Object, Object, Object> {
    public final AccountConstants option;
    public final boolean selected;

    public AccountChipLabel(AccountConstants option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            J.D1_2.b(option.displayName, null, 0L, 0L, null, selected ? L0.A_2.l : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
