/*
 * Body of the history screen's message cards with an action: kind 0 is the "no apps chosen" card
 * and kind 1 the "listener not connected" card. Both show a title, a message and a button with the
 * action label.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CardSectionContent implements Function3<Object, Object, Object, Object> {
    public final String title;
    public final String message;
    public final Function0 onAction;
    public final String actionLabel;
    public final int kind;

    public CardSectionContent(String title, String message, Function0 onAction, String actionLabel, int kind) {
        this.title = title;
        this.message = message;
        this.onAction = onAction;
        this.actionLabel = actionLabel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        M.p_2 composer = (M.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        J.D1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        J.D1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        J.C0_2.b(onAction, null, true, null, null, null, null, null, null,
                U.f_2.b(kind == 0 ? -1398522457 : 1905328360, new MessageCardContent(actionLabel, 5), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
