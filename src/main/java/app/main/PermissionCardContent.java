/*
 * Body of the history screen's notification-access card (kind 2): says that the permission to read
 * notifications is missing and offers a button that grants it.
 */
package app.main;

import co.milerio.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PermissionCardContent implements Function3<Object, Object, Object, Object> {
    public final Function0 onGrant;
    public final int kind;

    public PermissionCardContent(Function0 onGrant, int kind) {
        this.onGrant = onGrant;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        M.p_2 composer = (M.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        J.D1_2.b(s2.a_2.d0(R.string.listener_permission_missing, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        J.C0_2.b(onGrant, null, true, null, null, null, null, null, null,
                U.f_2.b(-1731482711, new HistoryDialogs(R.string.listener_grant_access), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
