/*
 * Inside of ScreenComposablesKt.PermissionCard (variant 2, the card-content lambda): the title in
 * the title style, the body in the body style and a full-width button with the action label that
 * calls onRequest, padded by 16 inside the card.
 */
package screens;

import app.ui2.ScreenComposablesKt;
import androidx.compose.ui.text.TextStyle;
import J.ColorScheme;
import J.Typography;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Draws the inside of the permission card: the title, then the body, then a button whose content
 * is the action text. All three start from the same base modifier, `Y.l_2.a`. The scope argument
 * is never read. Text styles and colours are looked up through the composer, not passed in, while
 * the texts and `onRequest` come from the fields set when the card builds this lambda.
 */
public final class PermissionCardContent implements Function3<Object, Object, Object, Object> {
    public final String title;
    public final String body;
    public final Function0 onRequest;
    public final String action;
    public final int variant;

    public PermissionCardContent(String title, String body, Function0 onRequest, String action, int variant) {
        this.title = title;
        this.body = body;
        this.onRequest = onRequest;
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        // This is the same skip test as the label lambda. With changed 16 the masked value is 16,
        // and if `composer.B()` holds, `composer.P()` is called and the early return leaves the
        // card empty. With changed 0 or 17 the card is drawn.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        Y.l_2 base = Y.l_2.a;
        Typography typography = (Typography) composer.k(J.J1_2.a);
        ColorScheme colors = (ColorScheme) composer.k(J.O_2.a);
        TextStyle titleStyle = typography.i;
        // The title differs from the body in the extra `L0.A_2.l` argument, the flag word 196608
        // and the mask 65496. The body leaves that slot null and passes 0 and 65528.
        J.D1_2.b(title, androidx.compose.foundation.layout.a_2.l(base, 16, 16, 16, 0.0F, 8), colors.q, 0L, null, L0.A_2.l, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65496);
        J.D1_2.b(body, androidx.compose.foundation.layout.a_2.l(base, 16, 4, 16, 0.0F, 8), colors.s, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, typography.l, composer, 0, 0, 65528);
        // A new `TextLabel` of `action` is made on every call of `invoke`. It is wrapped by
        // `U.f_2.b` under the fixed key -1029614386 and passed as the button's content.
        J.C0_2.b(onRequest, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 16), false,
                null, null, null, null, null, null, U.f_2.b(-1029614386, new TextLabel(action), composer), composer, 805306368, 508);
        return Unit.INSTANCE;
    }
}
