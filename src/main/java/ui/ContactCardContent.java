/*
 * Renders the body of a card through a three-argument callback. Variant 0 shows a title, a
 * description and a hint, with a field whose value must pass PaymentHelpersKt.isValidEmail. Any
 * other variant shows a title and a description, with a styled field whose value must normalize to
 * exactly ten characters. The displayed text, the busy flag and both callbacks are fixed at
 * construction, and edits go out through onValueChange without being kept here, so the caller must
 * build a new instance with the updated value. Both branches make the same sequence of child calls
 * and differ only in texts, field style, keyboard options and the submit rule.
 */
package ui;

import app.capture.PaymentHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ScreenComposablesKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

// Card body with a title, description, an input field and a submit button; the variant picks texts and validation.
public final class ContactCardContent implements Function3 {
    /**
     * Selects the branch in invoke. Only 0 is matched explicitly, so 1, 5 or -1 all produce the
     * code card.
     */
    public final int variant;
    /**
     * When true, the field is disabled and canSubmit is false, whatever value holds.
     */
    public final boolean busy;
    /**
     * Text shown in the field. invoke validates this captured string, not any later edit.
     */
    public final String value;
    /**
     * Receives each edit from the field. Storing it and rebuilding this callback is up to the
     * caller.
     */
    public final Function1 onValueChange;
    /**
     * Passed to the button together with canSubmit, which is used as the button's enabled flag.
     */
    public final Function0 onSubmit;

    /**
     * The parameter order differs from the field order: variant comes last here, so positional
     * callers must put it after onSubmit.
     */
    public ContactCardContent(boolean busy, String value, Function1 onValueChange, Function0 onSubmit, int variant) {
        this.variant = variant;
        this.busy = busy;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) o1;
                    M.p_2 composer = (M.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FlatCard");
                    // Bits 0x11 of changed decide whether composer.B() is consulted at all. A
                    // changed value of 16 gives 16 & 0x11 = 16, so composer.P() can replace
                    // building the card. A value of 17 gives 17, so the card is always built.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Y.l_2 companion = Y.l_2.a;
                        Y.o_2 padded = androidx.compose.foundation.layout.a_2.h(companion, 16);
                        ColumnMeasurePolicy measurePolicy = x.s_2.a(x.j_2.g(10), Y.b_2.p, composer, 6);
                        // keyHash, the current locals and the padded modifier are captured before
                        // composer.Y() and are written into the node by the M.d_2.U calls after
                        // it.
                        int keyHash = composer.P;
                        CompositionLocalMap locals = composer.m();
                        Y.o_2 materialized = Y.a_2.d(composer, padded);
                        x0.k_2.d.getClass();
                        x0.i_2 factory = x0.j_2.b;
                        composer.Y();
                        // composer.O chooses between composer.l(factory) and composer.h0(). The
                        // same flag also forces the keyHash write below.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.h0();
                        }
                        M.d_2.U(composer, x0.j_2.f, measurePolicy);
                        M.d_2.U(composer, x0.j_2.e, locals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        // keyHash goes to r.a_2.h only when composer.O is set or composer.K()
                        // differs from it, so an equal stored value skips the write.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                        }
                        M.d_2.U(composer, x0.j_2.d, materialized);
                        // These resource ids belong to this branch. The default branch uses its
                        // own two ids and has no hint line.
                        String title = ScreenComposablesKt.stringResource(2131821157, composer);
                        CompositionLocal typographyLocal = J.J1_2.a;
                        G0.J_2 titleStyle = ((J.I1_2) composer.k(typographyLocal)).h;
                        L0.A_2 titleWeight = L0.A_2.l;
                        CompositionLocal colorsLocal = J.O_2.a;
                        // Only the title gets titleWeight and colour q. The description and hint
                        // lines below share style l and colour s.
                        J.D1_2.b(title, null, ((J.M_2) composer.k(colorsLocal)).q, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 196608, 0, 65498);
                        String description = ScreenComposablesKt.stringResource(2131821152, composer);
                        G0.J_2 descriptionStyle = ((J.I1_2) composer.k(typographyLocal)).l;
                        J.D1_2.b(description, null, ((J.M_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, descriptionStyle, composer, 0, 0, 65530);
                        String hint = ScreenComposablesKt.stringResource(2131821156, composer);
                        G0.J_2 hintStyle = ((J.I1_2) composer.k(typographyLocal)).l;
                        J.D1_2.b(hint, null, ((J.M_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, hintStyle, composer, 0, 0, 65530);
                        // Read once, so the field's enabled flag, canSubmit and the button content
                        // all see the same value in this pass.
                        boolean busy = this.busy;
                        D.r0_2 keyboardOptions = new D.r0_2(0, 6, 6, 115);
                        Y.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        U.a_2 label = app.main.ComposableSingletons.lambda24;
                        String value = this.value;
                        // The field is enabled only while busy is false. It uses keyboardOptions
                        // and label lambda24, which are specific to this branch.
                        J.p0_2.a(value, onValueChange, fieldModifier, !busy, false, null, label, null, null, null, null, null, null, false, null, keyboardOptions,
                                null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224688);
                        // Submitting requires that busy is false and that isValidEmail accepts the
                        // value. The check runs on every pass, so the button turns on as soon as
                        // the captured text passes.
                        boolean canSubmit = !busy && PaymentHelpersKt.isValidEmail(value);
                        Y.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(companion,
                                1.0F), 48, Float.NaN);
                        // SubmitButtonContent gets variant 2 here and 3 in the code branch, with
                        // the same busy snapshot in both.
                        U.a_2 buttonContent = U.f_2.b(1338836171, new SubmitButtonContent(2, busy), composer);
                        J.C0_2.b(onSubmit, buttonModifier, canSubmit, null, null, null, null, null, null, buttonContent, composer, 805306416, 504);
                        // This is the last call of the rendering branch and comes after every
                        // child, following the single composer.Y() above.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) o1;
                    M.p_2 composer = (M.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FlatCard");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Y.l_2 companion = Y.l_2.a;
                        Y.o_2 padded = androidx.compose.foundation.layout.a_2.h(companion, 16);
                        ColumnMeasurePolicy measurePolicy = x.s_2.a(x.j_2.g(10), Y.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        CompositionLocalMap locals = composer.m();
                        Y.o_2 materialized = Y.a_2.d(composer, padded);
                        x0.k_2.d.getClass();
                        x0.i_2 factory = x0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.h0();
                        }
                        M.d_2.U(composer, x0.j_2.f, measurePolicy);
                        M.d_2.U(composer, x0.j_2.e, locals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                        }
                        M.d_2.U(composer, x0.j_2.d, materialized);
                        String title = ScreenComposablesKt.stringResource(2131821182, composer);
                        CompositionLocal typographyLocal = J.J1_2.a;
                        G0.J_2 titleStyle = ((J.I1_2) composer.k(typographyLocal)).h;
                        L0.A_2 titleWeight = L0.A_2.l;
                        CompositionLocal colorsLocal = J.O_2.a;
                        J.D1_2.b(title, null, ((J.M_2) composer.k(colorsLocal)).q, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 196608, 0, 65498);
                        String description = ScreenComposablesKt.stringResource(2131821181, composer);
                        G0.J_2 descriptionStyle = ((J.I1_2) composer.k(typographyLocal)).l;
                        J.D1_2.b(description, null, ((J.M_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, descriptionStyle, composer, 0, 0, 65530);
                        boolean busy = this.busy;
                        // Built by G0.J_2.a from typography style j, with L0.p_2.h as its only
                        // non-zero, non-null replacement. It is passed in the field slot where the
                        // other branch passes null.
                        G0.J_2 codeStyle = G0.J_2.a(((J.I1_2) composer.k(typographyLocal)).j, 0L, 0L, null, null, L0.p_2.h, 0L, 0, 0L, null, null,
                                16777183);
                        // These arguments differ from the other branch's D.r0_2(0, 6, 6, 115).
                        // Both are passed at the same position of J.p0_2.a.
                        D.r0_2 keyboardOptions = new D.r0_2(1, 2, 7, 114);
                        Y.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        U.a_2 label = app.main.ComposableSingletons.lambda25;
                        String value = this.value;
                        J.p0_2.a(value, onValueChange, fieldModifier, !busy, false, codeStyle, label, null, null, null, null, null, null, false, null, keyboardOptions,
                                null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224656);
                        // The length is measured after normalizeCode, not on the raw text, so
                        // characters that normalizeCode drops do not count. Any normalized length
                        // other than 10 keeps canSubmit false.
                        boolean canSubmit = !busy && PaymentHelpersKt.normalizeCode(value).length() == 10;
                        Y.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(companion,
                                1.0F), 48, Float.NaN);
                        U.a_2 buttonContent = U.f_2.b(-818505121, new SubmitButtonContent(3, busy), composer);
                        J.C0_2.b(onSubmit, buttonModifier, canSubmit, null, null, null, null, null, null, buttonContent, composer, 805306416, 504);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
