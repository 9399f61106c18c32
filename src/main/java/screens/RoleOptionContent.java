/*
 * Inside of ScreenComposablesKt.RoleOption: a row with a radio mark for the selection and a column
 * with the role's title (bold) and description (subdued), padded by 16 inside the card.
 */
package screens;

import J.ColorScheme;
import J.Typography;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RoleOptionContent implements Function3<Object, Object, Object, Object> {
    public final String title;
    public final String description;
    public final boolean selected;

    public RoleOptionContent(String title, String description, boolean selected) {
        this.title = title;
        this.description = description;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        Y.l_2 base = Y.l_2.a;
        Typography typography = (Typography) composer.k(J.J1_2.a);
        ColorScheme colors = (ColorScheme) composer.k(J.O_2.a);
        // The radio mark is a text glyph in the primary colour when selected.
        String mark = selected ? "\u25c9  " : "\u25cb  ";
        J.D1_2.b(mark + title, androidx.compose.foundation.layout.a_2.l(base, 16, 16, 16, 0.0F, 8), selected ? colors.a : colors.q, 0L,
                null, L0.A_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.i, composer, 196608, 0, 65496);
        J.D1_2.b(description, androidx.compose.foundation.layout.a_2.l(base, 16, 4, 16, 16, 0), colors.s, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, typography.l, composer, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
