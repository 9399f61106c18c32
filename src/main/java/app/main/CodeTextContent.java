/*
 * A composable content chosen by kind, called with the composer and the changed flags. Kind 2 is
 * the code surface of the pairing code card: the code in large strong type, nothing while there is
 * no code.
 */
package app.main;

import app.async.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CodeTextContent implements Function2 {
    public final String code;
    public final int kind;

    public CodeTextContent(String code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) flags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (code != null) {
            J.D1_2.b(code, androidx.compose.foundation.layout.a_2.h(Y.l_2.a, 12), AppColors.highlight, AppUtils.toSp(30), null,
                    L0.A_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
        }
        return Unit.INSTANCE;
    }
}
