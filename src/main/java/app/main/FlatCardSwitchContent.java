/*
 * Builds one card row inside a FlatCard scope: a row holding the row icon, a spacer, a weighted
 * column with the title and optional subtitle, another spacer, and a switch. The row and the
 * column are set up the same way: take a measure policy, the current key hash, the composition
 * locals and a modifier, open a node, then write all four through the shared setter objects. The
 * subtitle sits in its own group, so a null subtitle leaves the rest of the structure in place.
 * Each opened node is closed in reverse order at the end.
 */
package app.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

// Row content for a FlatCard: an icon, a title with an optional subtitle, and a switch at the end.
public final class FlatCardSwitchContent implements Function3 {
    /**
     * Drawn by SettingsRowIcon at the row start, together with accent; the FlatCard scope never
     * reads it.
     */
    public final int iconRes;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onCheckedChange;

    public final boolean accent;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public FlatCardSwitchContent(boolean enabled, boolean checked, Function1 onCheckedChange, int iconRes, boolean accent, String title, long titleColor, String subtitle, long subtitleColor) {
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.title = title;
        this.titleColor = titleColor;
        this.accent = accent;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scope;
        M.p_2 composer = (M.p_2) composerArg;
        // The changed bitmask from the caller; only bits 0 and 4 (mask 17) are checked before
        // deciding whether to skip.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$FlatCard");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // The row modifier is built in layers: sizing first, then the toggle wrapper carrying
            // enabled, checked, role and callback, then padding of 14 and 12, so the padding sits
            // inside the toggled area.
            Y.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(Y.l_2.a, 1.0f), 72, Float.NaN);
            E0.g_2 role = new E0.g_2(2);
            Y.o_2 toggleModifier = Y.a_2.b(sizedModifier, new B.b_2(this.enabled, this.checked, role, this.onCheckedChange, 1));
            Y.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(toggleModifier, 14, 12);
            Alignment.Vertical alignment = Y.b_2.o;
            RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.a, alignment, composer, 48);
            // The key hash is read before the node opens, so the check below compares against the
            // value from before this call.
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocals = composer.m();
            Y.o_2 rowModifier = Y.a_2.d(composer, paddedModifier);
            x0.k_2.d.getClass();
            // Fetched once and used again for the column, so the column node comes from the same
            // factory as the row.
            x0.i_2 nodeFactory = x0.j_2.b;
            // Opens the row node; the matching close is the final p(true) in this branch.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            M.d_2.U(composer, setPolicy, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            M.d_2.U(composer, setLocals, rowLocals);
            x0.h_2 setKeyHash = x0.j_2.g;
            // The key hash is rewritten only when composer.O is set or the stored value differs,
            // so an unchanged hash costs nothing.
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                r.a_2.h(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            M.d_2.U(composer, setModifier, rowModifier);
            // Draws the icon first, so it is the first child of the row and comes before the
            // text column.
            SettingsRowIcon.draw(this.iconRes, null, this.accent, composer, 0, 2);

            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(14));
            // Text column: same node setup as the row above.
            Y.o_2 columnBaseModifier = x.d0_2.a(1.0f);
            // Uses the same setters as the row; any change to how the row writes its policy,
            // locals, key hash or modifier must also be made here.
            ColumnMeasurePolicy columnPolicy = x.s_2.a(x.j_2.g(2), Y.b_2.p, composer, 6);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocals = composer.m();
            Y.o_2 columnModifier = Y.a_2.d(composer, columnBaseModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setPolicy, columnPolicy);
            M.d_2.U(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                r.a_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            M.d_2.U(composer, setModifier, columnModifier);
            CompositionLocal localTypography = J.J1_2.a;
            G0.J_2 titleStyle = ((J.I1_2) composer.k(localTypography)).h;
            L0.A_2 titleWeight = L0.A_2.l;
            // The title alone gets weight L0.A_2.l; the subtitle call below passes null for the
            // weight and takes the typography's l style instead of h.
            J.D1_2.b(this.title, null, this.titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
            // Opens a group around the subtitle, closed by p(false), so the subtitle's slot stays
            // stable whether or not it is null.
            composer.U(-1482072542);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                G0.J_2 subtitleStyle = ((J.I1_2) composer.k(localTypography)).l;
                J.D1_2.b(subtitle, null, this.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            // Closes the column opened by the second Y() call; the row is still open here, so the
            // spacer and switch become row children.
            composer.p(true);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(12));
            long thumbColor = AppColors.surface;
            J.m1_2 switchColors = J.C0_2.j(thumbColor, AppColors.primary, f0.u_2.b(0.4f, thumbColor), 0L, 0L, 0L, composer, 65528);
            // The switch takes the same enabled and checked values as the row modifier, so both
            // always show the same state.
            androidx.compose.material3.a_2.a(this.enabled, null, null, null, this.checked, switchColors, null, composer, 48, 76);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
