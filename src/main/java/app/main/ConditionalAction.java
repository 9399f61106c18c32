/*
 * The record detail's "payment" chip (kind 0): marks the capture as a payment through onSelect,
 * unless it already counts as one.
 */
package app.main;

import app.capture.PaymentType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConditionalAction implements Function0<Object> {
    public final boolean isPayment;
    public final Function1 onSelect;
    public final int kind;

    public ConditionalAction(boolean isPayment, Function1 onSelect, int kind) {
        this.isPayment = isPayment;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!isPayment) {
            onSelect.invoke(PaymentType.PAYMENT);
        }
        return Unit.INSTANCE;
    }
}
