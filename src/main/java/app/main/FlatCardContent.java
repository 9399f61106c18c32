/*
 * Renders one card row as a three-argument function. invoke takes a scope, a composer and an int
 * of flags. Unless the early check at the top passes, it emits a row with three parts: iconRes
 * passed to SettingsRowIcon.draw, a weighted column holding title and an optional
 * subtitle, and a trailing image. The row and the column are built with the same call sequence on
 * the composer: measure policy, composition locals, key hash, then the materialized modifier. The
 * constructor only stores the four values, and every invoke reads them unchanged.
 */
package app.main;

import co.milerio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class FlatCardContent implements Function3 {
    /**
     * Passed into the modifier chain of the outer row; invoke never calls it directly.
     */
    public final Function0 clickAction;
    public final int iconRes;
    public final String title;
    /**
     * May be null; then only the title text is emitted.
     */
    public final String subtitle;

    public FlatCardContent(Function0 function0, int iconRes, String title, String subtitle) {
        this.clickAction = function0;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Arguments arrive as scope, composer, then flags as a Number. checkNotNullParameter throws if
     * the scope is null, while the composer is cast without a check. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        M.p_2 composer = (M.p_2) obj2;
        // For example, 16 gives 16 & 17 = 16 and reaches composer.B(). 17 or 0 never match 16, so
        // with those flags the row is always emitted.
        int number = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$FlatCard");
        // Nothing changed since the last composition: skip this group
        if ((number & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            Y.l_2 companion = Y.l_2.a;
            // Built innermost-first from companion: c_2.d with 1.0f, c_2.g with 72 and NaN, the
            // call that takes clickAction and new E0.g_2(0), then a_2.i with 14 and 12.
            Y.o_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 72, Float.NaN), false, null, new E0.g_2(0), clickAction, 3), 14, 12);
            Alignment.Vertical alignment = Y.b_2.o;
            // Row node: leading icon, text column, trailing chevron
            RowMeasurePolicy rowMeasurePolicy = x.b0_2.b(x.j_2.a, alignment, composer, 48);
            // Captured before composer.Y() and applied after the node branch; the column repeats
            // this order with compoundKeyHash2 and compositionLocalMap2.
            int compoundKeyHash = composer.P;
            CompositionLocalMap compositionLocalMap = composer.m();
            Y.o_2 materialize = Y.a_2.d(composer, modifier);
            x0.i_2 nodeConstructor = x0.j_2.b;
            composer.Y();
            // When composer.O is true, nodeConstructor goes to composer.l; otherwise composer.h0()
            // runs, so exactly one of the two runs per node.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            M.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy);
            x0.h_2 setCompositionLocals = x0.j_2.e;
            M.d_2.U(composer, setCompositionLocals, compositionLocalMap);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            // Skips the write when composer.K() already equals the hash and composer.O is false.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                r.a_2.h(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            M.d_2.U(composer, setModifier, materialize);
            SettingsRowIcon.draw(iconRes, null, false, composer, 0, 6);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(14));
            // Column node holding the title and the optional subtitle
            Y.o_2 weight = x.d0_2.a(1.0f);
            ColumnMeasurePolicy columnMeasurePolicy = x.s_2.a(x.j_2.g(2), Y.b_2.p, composer, 6);
            int compoundKeyHash2 = composer.P;
            CompositionLocalMap compositionLocalMap2 = composer.m();
            Y.o_2 materialize2 = Y.a_2.d(composer, weight);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            // Reuses the setters fetched for the row; only the policy, local map, hash and
            // modifier values differ.
            M.d_2.U(composer, setMeasurePolicy, columnMeasurePolicy);
            M.d_2.U(composer, setCompositionLocals, compositionLocalMap2);
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash2)) {
                r.a_2.h(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            M.d_2.U(composer, setModifier, materialize2);
            CompositionLocal localTypography = J.J1_2.a;
            G0.J_2 textStyle = ((J.I1_2) composer.k(localTypography)).h;
            L0.A_2 fontWeight = L0.A_2.l;
            CompositionLocal localColorScheme = J.O_2.a;
            long j = ((J.M_2) composer.k(localColorScheme)).q;
            J.D1_2.b(title, null, j, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
            // composer.U and composer.p(false) bracket the subtitle branch, so both run whether or
            // not subtitle is null.
            composer.U(-826057475);
            String str2 = subtitle;
            if (str2 != null) {
                // Subtitle reads typography field l and color s, while the title uses h and q with
                // an explicit fontWeight.
                G0.J_2 textStyle2 = ((J.I1_2) composer.k(localTypography)).l;
                J.D1_2.b(str2, null, ((J.M_2) composer.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            }
            composer.p(false);
            // This p(true) follows the column content and the next one follows the trailing image,
            // matching the two composer.Y() calls in reverse order.
            composer.p(true);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(12));
            // A fixed resource id, tinted with the same color field q as the title.
            k0.b_2 painter = a.a_2.W(R.drawable.ic_chevron, composer, 0);
            long j2 = ((J.M_2) composer.k(localColorScheme)).q;
            J.b0_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(companion, 22), j2, composer, 432, 0);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
