/*
 * A single text as card or button content (kind 5: the body of BalanceScreens.MessageCard).
 */
package app.main;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Shows the stored message as one text through J.D1_2.b, or skips drawing when the flags in the
 * third argument and B() allow it.
 */
public final class MessageCardContent implements Function3<Object, Object, Object, Object> {
    public final String message;
    public final int kind;

    public MessageCardContent(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        M.p_2 composer = (M.p_2) p2;
        // The mask 17 tests bits 0 and 4: a flag value of 16 or 18 passes on to B(), while 17 or 0
        // always draws.
        if ((((Number) p3).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        J.D1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
