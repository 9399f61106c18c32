/*
 * Supplies five content bodies through the single invoke(p1, p2, p3) entry point, picked by kind: a
 * count taken from a Set, an f0.g_2 value with a description and a hint line, a J.b0_2.a element
 * with one of two labels, a capture-frame card, and an email observation row. What data must be
 * depends on kind, and a mismatched pair fails with ClassCastException at the cast. Every branch
 * reads the composer from p2 and a change mask from p3, and returns kotlin.Unit.INSTANCE.
 */
package app.main;

import app.async.AppUtils;
import app.ble.status.CaptureFrame;
import app.ble.status.StatusHolder;
import app.capture.EmailObservation;
import app.ui2.ScreenComposablesKt;

import co.milerio.app.R;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class CardContent implements Function3<Object, Object, Object, Object> {
    /**
     * Kinds 0 to 3 have their own branch, and every other value falls to the email observation
     * row, so callers must pair any other kind with an EmailObservation.
     */
    public final int kind;
    /**
     * Cast without checks on each call to the type the kind expects: a Set, an f0.g_2, any object
     * whose nullness alone matters, a StatusHolder, or an EmailObservation.
     */
    public final Object data;

    public CardContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        M.p_2 composer;
        switch (kind) {
            case 0: {
                composer = (M.p_2) p2;
                // Content is skipped when its inputs are unchanged and the composer allows skipping
                if ((((Number) p3).intValue() & 17) != 16 || !composer.B()) {
                    // Only the Set's size is passed on, for example 3 for a three-element Set and
                    // 0 for an empty one; the elements themselves are never read.
                    AppUtils.renderSelectedCount(((Set) this.data).size(), composer, 0);
                    return Unit.INSTANCE;
                }

                // Reached only when p3 & 17 equals 16 and composer.B() returns true. A p3 of 16
                // lands here when B() agrees, while 0, 1 or 17 always draw. The same test guards
                // every branch.
                composer.P();
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (M.p_2) p2;
                if ((((Number) p3).intValue() & 17) != 16 || !composer.B()) {
                    Y.l_2 modifierCompanion = Y.l_2.a;
                    Y.o_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 18);
                    ColumnMeasurePolicy measurePolicy = x.s_2.a(x.j_2.g(10), Y.b_2.q, composer, 54);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Y.o_2 materialized = Y.a_2.d(composer, columnModifier);
                    x0.k_2.d.getClass();
                    x0.i_2 constructor = x0.j_2.b;
                    // composer.Y() opens a node that the composer.p(true) at the end of this
                    // branch closes. composer.O decides whether composer.l gets the constructor or
                    // composer.h0() is called, and both paths continue through the same M.d_2.U
                    // writes in the same order.
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    M.d_2.U(composer, x0.j_2.f, measurePolicy);
                    M.d_2.U(composer, x0.j_2.e, localMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // r.a_2.h runs when composer.O is set or when Intrinsics.areEqual returns false for
                    // composer.K() and keyHash, so an unchanged keyHash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                    }

                    M.d_2.U(composer, x0.j_2.d, materialized);
                    String description = ScreenComposablesKt.getStringRes(2131820805, composer);
                    Y.o_2 imageModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 0.0F, 260, 1), 1.0F);
                    // data is cast to f0.g_2 and handed to e0.b_2.h together with the description
                    // string looked up just before it.
                    e0.b_2.h((f0.g_2) this.data, description, imageModifier, null, composer, 384, 248);
                    String hint = ScreenComposablesKt.getStringRes(2131820807, composer);
                    G0.J_2 bodyStyle = ((J.I1_2) composer.k(J.J1_2.a)).l;
                    J.D1_2.b(hint, null, ((J.M_2) composer.k(J.O_2.a)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                    // Closes the node opened by composer.Y(). Every new child must stay before
                    // this call to keep the nesting balanced.
                    composer.p(true);
                    return Unit.INSTANCE;
                }

                composer.P();
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (M.p_2) p2;
                if ((((Number) p3).intValue() & 17) != 16 || !composer.B()) {
                    // This branch opens no node of its own, so it has no closing composer.p(true);
                    // its three elements are added to whatever container invokes it.
                    J.b0_2.a(a.a_2.W(R.drawable.ic_breb, composer, 0), null, androidx.compose.foundation.layout.c_2.k(Y.l_2.a, 22), 0L, composer, 432, 8);
                    x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(10));
                    // Only whether data is null matters: a non-null value picks resource
                    // R.string.breb_code_set and null picks R.string.breb_code_missing.
                    String label = ScreenComposablesKt.getStringRes((this.data != null ? R.string.breb_code_set : R.string.breb_code_missing), composer);
                    G0.J_2 labelStyle = ((J.I1_2) composer.k(J.J1_2.a)).m;
                    J.D1_2.b(label, null, 0L, 0L, null, L0.A_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65502);
                    return Unit.INSTANCE;
                }

                composer.P();
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (M.p_2) p2;
                if ((((Number) p3).intValue() & 17) != 16 || !composer.B()) {
                    Y.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(Y.l_2.a, 16, 14);
                    ColumnMeasurePolicy measurePolicy = x.s_2.a(x.j_2.g(4), Y.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Y.o_2 materialized = Y.a_2.d(composer, columnModifier);
                    x0.k_2.d.getClass();
                    x0.i_2 constructor = x0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    M.d_2.U(composer, x0.j_2.f, measurePolicy);
                    M.d_2.U(composer, x0.j_2.e, localMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                    }

                    M.d_2.U(composer, x0.j_2.d, materialized);
                    String title = ScreenComposablesKt.getStringRes(2131821015, composer);
                    CompositionLocal typographyLocal = J.J1_2.a;
                    G0.J_2 titleStyle = ((J.I1_2) composer.k(typographyLocal)).i;
                    CompositionLocal colorLocal = J.O_2.a;
                    J.D1_2.b(title, null, ((J.M_2) composer.k(colorLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    // data must be a StatusHolder, and its frame field alone decides which of the
                    // two contents follows the title.
                    CaptureFrame frame = ((StatusHolder) this.data).frame;
                    if (frame == null) {
                        // Each outcome is bracketed by composer.U with its own constant and by
                        // composer.p(false). The two constants must differ, and every U must be
                        // matched before the outer node closes.
                        composer.U(-1842172098);
                        String emptyText = ScreenComposablesKt.getStringRes(2131821020, composer);
                        G0.J_2 bodyStyle = ((J.I1_2) composer.k(typographyLocal)).l;
                        J.D1_2.b(emptyText, null, ((J.M_2) composer.k(colorLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.U(-1841903886);
                        // A present frame is passed whole to
                        // ScreenComposablesKt.CaptureFrameSummary in place of the empty-state
                        // text.
                        ScreenComposablesKt.CaptureFrameSummary(frame, composer, 0);
                        composer.p(false);
                    }

                    // Closes the column opened by composer.Y() above, after both conditional
                    // groups have been closed.
                    composer.p(true);
                    return Unit.INSTANCE;
                }

                composer.P();
                return Unit.INSTANCE;
            }
            default: {
                composer = (M.p_2) p2;
                if ((((Number) p3).intValue() & 17) != 16 || !composer.B()) {
                    Y.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(Y.l_2.a, 16);
                    Alignment.Vertical verticalAlignment = Y.b_2.o;
                    // Builds a row node and then a column node inside it. The constructor and the
                    // four x0.j_2 setter values are kept in locals so the column can reuse them.
                    RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.P;
                    CompositionLocalMap rowLocalMap = composer.m();
                    Y.o_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
                    x0.k_2.d.getClass();
                    x0.i_2 constructor = x0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    M.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    x0.h_2 setLocalMap = x0.j_2.e;
                    M.d_2.U(composer, setLocalMap, rowLocalMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                        r.a_2.h(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }

                    x0.h_2 setModifier = x0.j_2.d;
                    M.d_2.U(composer, setModifier, rowMaterialized);
                    Y.o_2 columnModifier = x.d0_2.a(1.0F);
                    ColumnMeasurePolicy columnPolicy = x.s_2.a(x.j_2.g(2), Y.b_2.p, composer, 6);
                    int columnKeyHash = composer.P;
                    CompositionLocalMap columnLocalMap = composer.m();
                    Y.o_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
                    // The second composer.Y() opens the column before the row is closed, so the
                    // column is nested inside the row.
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    M.d_2.U(composer, setMeasurePolicy, columnPolicy);
                    M.d_2.U(composer, setLocalMap, columnLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                        r.a_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }

                    M.d_2.U(composer, setModifier, columnMaterialized);
                    // data must be an EmailObservation; provider, occurredAt and amountMinor are
                    // the only fields read from it.
                    EmailObservation observation = (EmailObservation) this.data;
                    String provider = observation.provider;
                    CompositionLocal typographyLocal = J.J1_2.a;
                    G0.J_2 providerStyle = ((J.I1_2) composer.k(typographyLocal)).i;
                    L0.A_2 fontWeight = L0.A_2.l;
                    CompositionLocal colorLocal = J.O_2.a;
                    // The provider line and the amount line share fontWeight and the flag 196608,
                    // while the date line between them passes no weight.
                    J.D1_2.b(provider, null, ((J.M_2) composer.k(colorLocal)).q, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, providerStyle, composer, 196608, 0, 65498);
                    String occurredAt = observation.occurredAt;
                    String dateText;
                    if (occurredAt != null) {
                        // Reverses the '-'-separated parts of the first ten characters, e.g. 2024-01-31 becomes 31/01/2024
                        dateText = StringsKt.take(occurredAt, 10);
                        List parts = StringsKt.split(dateText, new String[]{"-"}, false, 0);
                        // Any split other than exactly three parts, such as text without a '-',
                        // leaves the shortened text shown as it is. A null occurredAt shows an
                        // empty string.
                        if (parts.size() == 3) {
                            dateText = parts.get(2) + "/" + parts.get(1) + "/" + parts.get(0);
                        }
                    } else {
                        dateText = "";
                    }

                    G0.J_2 dateStyle = ((J.I1_2) composer.k(typographyLocal)).l;
                    J.D1_2.b(dateText, null, ((J.M_2) composer.k(colorLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 65530);
                    // This first composer.p(true) closes the column, so the x.c_2.b element built
                    // with 12 and the amount after it sit in the row beside the column. The second
                    // call at the end closes the row.
                    composer.p(true);
                    x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(12));
                    // The amount text comes from AppUtils.formatMoneyCents applied to
                    // observation.amountMinor.
                    String amount = AppUtils.formatMoneyCents(observation.amountMinor);
                    G0.J_2 amountStyle = ((J.I1_2) composer.k(typographyLocal)).h;
                    J.D1_2.b(amount, null, ((J.M_2) composer.k(colorLocal)).q, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 196608, 0, 65498);
                    composer.p(true);
                    return Unit.INSTANCE;
                }

                composer.P();
                return Unit.INSTANCE;
            }
        }
    }
}
