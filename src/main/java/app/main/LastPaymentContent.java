/*
 * Label of the history screen's "repeat last payment" button (kind 2): the action while a payment
 * is there to repeat, otherwise a note that there is none.
 */
package app.main;

import app.capture.PaymentNotice;
import co.milerio.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LastPaymentContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final PaymentNotice payment;

    public LastPaymentContent(int kind, PaymentNotice payment) {
        this.kind = kind;
        this.payment = payment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        M.p_2 composer = (M.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        String label = s2.a_2.d0(payment != null ? R.string.last_payment_repeat : R.string.last_payment_none, composer);
        J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
