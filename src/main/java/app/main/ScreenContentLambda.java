/*
 * Renders one of eight UI blocks from a single callable. invoke reads caseIndex and casts the two
 * stored objects to what that branch needs: payment chips for a capture, one chip per account
 * option, a group member row, a clickable capture row, a section title, a status card, a plan
 * card, or a voice toggle row. Every branch first tests the changed flags in p3 and may call
 * composer.P() instead of emitting anything. Click actions are built once and reused through
 * composer.K and composer.e0 until a keyed input changes. Layout is emitted through nested open,
 * set and close sequences on the composer, whose order must stay fixed.
 */
package app.main;

import app.ble.status.ButtonState;
import app.ble2.GroupMember;
import app.capture.AccountConstants;
import app.capture.NoticeKind;
import app.capture.Capture;
import app.capture.CaptureSource;
import app.capture.NoticeParser;
import app.capture.PaymentType;
import app.capture.VoiceSettings;
import app.license.LicensePlan;
import app.ui.ActionCallback;
import app.ui.ActionRunnable;
import app.ui2.ScreenComposablesKt;
import app.widgets.Widgets;
import co.milerio.app.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

/**
 * Composable content lambdas shared by several screens; {@code caseIndex} selects which content {@link #invoke} renders.
 */
public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 6 pick a dedicated case, and any other value, including
     * negatives, falls to the default voice-toggle row.
     */
    public final int caseIndex;
    /**
     * Untyped and branch-specific: a callback, a state holder, a ButtonState or a LicensePlan.
     * Pairing it with the wrong caseIndex fails only as a ClassCastException when invoke first runs
     * that branch.
     */
    public final Object capture;
    /**
     * Also untyped: a Capture, a list, a GroupMember, a String, a state holder, a callback or
     * VoiceSettings. In case 6 it holds the click action while capture holds the plan, the reverse
     * of the capture-row case.
     */
    public final Object subject;

    /**
     * Fixes caseIndex at 3, so this instance always renders the clickable capture row. onClick is
     * stored in capture and becomes that row's click action.
     */
    public ScreenContentLambda(Function0 onClick, Capture item) {
        this.caseIndex = 3;
        this.capture = onClick;
        this.subject = item;
    }

    /**
     * The argument order is subject, caseIndex, capture, which differs from the field order.
     * Swapping the two Object arguments still compiles but breaks the casts inside invoke.
     */
    public ScreenContentLambda(Object subject, int caseIndex, Object capture) {
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.capture = capture;
    }

    /**
     * Every branch casts p2 to the composer and p3 to a Number holding the changed flags; p1 is
     * never read. Each branch either skips or emits its content, then returns the same unit value.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Compared by identity with composer.K() results. A match means no action has been stored
        // yet, so a new one is created and passed to composer.e0.
        Object emptySlot = Composer.Companion.getEmpty();
        Y.l_2 modifier = Y.l_2.a;
        Unit unit = Unit.INSTANCE;
        // Copied to locals so that every branch casts from the same pair of values.
        Object subject = this.subject;
        Object capture = this.capture;
        switch (this.caseIndex) {
            case 0:
                {
                    // Payment / not-payment choice chips
                    M.p_2 composer = (M.p_2) p2;
                    // The test below needs bit 0x10 set and bit 0x01 clear. For example, 0x12 &
                    // 0x11 = 16 qualifies, while 0x13 & 0x11 = 17 and 0x02 & 0x11 = 0 both go on
                    // to render. Every later case repeats this same test.
                    int changed = ((Number) p3).intValue();
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Capture item = (Capture) subject;
                        // The && short-circuits, so parseAccountType runs only for verified
                        // captures and an unverified capture is never counted as credit.
                        boolean isCredit = item.verified
                                && NoticeParser.classify(item.packageName, item.title, item.body) == NoticeKind.CREDIT;
                        PaymentType paymentType = item.verdict;
                        // An explicit paymentType wins, and the account type decides only when it
                        // is null. A null type with a verified credit notice gives isPayment true.
                        // A null type on an unverified capture selects neither chip, because
                        // isNotPayment below needs an explicit NOT_PAYMENT.
                        boolean isPayment = paymentType == PaymentType.PAYMENT || (paymentType == null && isCredit);
                        String paymentLabel = ScreenComposablesKt.stringResource(R.string.record_payment, composer);
                        composer.U(781442508);
                        boolean changedPayment = composer.g(isPayment);
                        Function1 onSelect = (Function1) capture;
                        // The non-short-circuit | keeps both composer.g and composer.f running on
                        // every pass. Turning it into || would skip composer.f whenever g returns
                        // true, which changes the sequence of calls made on the composer.
                        boolean invalid = changedPayment | composer.f(onSelect);
                        Object cached = composer.K();
                        // Rebuilt only when isPayment or onSelect reported a change, or when
                        // nothing was stored yet. Otherwise the object from the previous pass is
                        // reused, so optionChip keeps receiving the same action instance.
                        if (invalid || cached == emptySlot) {
                            cached = new ConditionalAction(isPayment, onSelect, 0);
                            composer.e0(cached);
                        }
                        Function0 onPaymentClick = (Function0) cached;
                        composer.p(false);
                        Widgets.optionChip(paymentLabel, isPayment, onPaymentClick, composer, 0);
                        String notPaymentLabel = ScreenComposablesKt.stringResource(R.string.record_not_payment, composer);
                        boolean isNotPayment = paymentType == PaymentType.NOT_PAYMENT;
                        composer.U(781451704);
                        // Keyed on item and onSelect rather than on isNotPayment, because the
                        // action is built from the whole item.
                        boolean invalidNotPayment = composer.f(item) | composer.f(onSelect);
                        Object cachedNotPayment = composer.K();
                        if (invalidNotPayment || cachedNotPayment == emptySlot) {
                            cachedNotPayment = new ActionRunnable(item, 3, onSelect);
                            composer.e0(cachedNotPayment);
                        }
                        Function0 onNotPaymentClick = (Function0) cachedNotPayment;
                        composer.p(false);
                        Widgets.optionChip(notPaymentLabel, isNotPayment, onNotPaymentClick, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    // One filter chip per account option
                    M.p_2 composer = (M.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Emits one chip per list element, in list order, and nothing for an empty
                        // list. The keyed group and cached action sit inside the loop, so each
                        // option gets its own cached action.
                        for (AccountConstants option : (ArrayList<AccountConstants>) subject) {
                            State selected = (MutableState) capture;
                            // Compared with == against the value held in the state, so the
                            // selected option must be the same instance, not merely an equal one.
                            boolean isSelected = (AccountConstants) selected.getValue() == option;
                            float cornerRadius = 14;
                            C.d_2 shape = C.e_2.b(cornerRadius);
                            float chipHeight = J.Y_2.a;
                            long background = AppColors.surface;
                            long content = AppColors.onSurface;
                            long accent = AppColors.accent;
                            J.F0_2 colors = J.Y_2.b(background, content, accent, f0.u_2.c, composer);
                            t.u_2 border = J.Y_2.a(true, isSelected, AppColors.outline, accent, composer, 240);
                            // Only the selected chip gets the extra c0.j_2.A modifier, built with
                            // value 8, the same corner radius 14 and the accent color. Unselected
                            // chips keep the plain modifier.
                            Y.o_2 chipModifier = isSelected
                                    ? c0.j_2.A(modifier, 8, C.e_2.b(cornerRadius), false, accent, accent)
                                    : modifier;
                            composer.U(1237182387);
                            // Rebuilt when either the selected state holder or the option changes.
                            // The | evaluates both checks on every iteration.
                            boolean invalid = composer.f(selected) | composer.f(option);
                            Object cached = composer.K();
                            if (invalid || cached == emptySlot) {
                                cached = new ActionRunnable(option, 7, selected);
                                composer.e0(cached);
                            }
                            Function0 onClick = (Function0) cached;
                            composer.p(false);
                            J.L_2.a(isSelected, onClick, U.f_2.b(714620734, new AccountChipLabel(option, isSelected), composer),
                                    chipModifier, false, null, null, shape, colors, null, border, null, composer, 384, 0, 2672);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // Group member row with a text button
                    M.p_2 composer = (M.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The row fills the full width, with padding values 14 and 10.
                        Y.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 14, 10);
                        Alignment.Vertical centerVertically = Y.b_2.o;
                        RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        CompositionLocalMap locals = composer.m();
                        Y.o_2 materialized = Y.a_2.d(composer, rowModifier);
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.U(composer, x0.j_2.f, rowPolicy);
                        M.d_2.U(composer, x0.j_2.e, locals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        // The key-hash setter runs when composer.O is true or when Intrinsics.areEqual
                        // reports that composer.K() differs from keyHash; otherwise the call is
                        // skipped.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                        }
                        M.d_2.U(composer, x0.j_2.d, materialized);
                        ScreenIcons.icon(R.drawable.ic_member, null, false, composer, 0, 6);
                        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(12));
                        GroupMember member = (GroupMember) subject;
                        String memberName = member.memberName;
                        G0.J_2 nameStyle = ((J.I1_2) composer.k(J.J1_2.a)).i;
                        L0.A_2 nameWeight = L0.A_2.k;
                        J.D1_2.b(memberName, x.d0_2.a(1.0F), 0L, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, nameStyle, composer, 196608, 0, 65500);
                        composer.U(-538470567);
                        // The cache key is only member. capture is passed into the action, but a
                        // changed capture on its own does not rebuild it.
                        boolean invalid = composer.f(member);
                        Object cached = composer.K();
                        if (invalid || cached == emptySlot) {
                            cached = new ActionRunnable(member, 8, (MutableState) capture);
                            composer.e0(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.p(false);
                        // Emitted after the name text, so the button is the last element in the
                        // row.
                        J.C0_2.g(onClick, null, false, null, null, null, null, null, null, ScreenLambdas.textButtonContent,
                                composer, 805306368, 510);
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    // Clickable capture row: avatar, title, time, text and source label
                    M.p_2 composer = (M.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The whole row becomes clickable with capture as its action, and string
                        // resource R.string.history_row_open is passed alongside it.
                        Y.o_2 clickable = androidx.compose.foundation.a_2.f(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false,
                                ScreenComposablesKt.stringResource(R.string.history_row_open, composer), null, (Function0) capture, 5);
                        float horizontalPadding = 14;
                        // horizontalPadding, 14, is reused below as the gap after the avatar, so
                        // changing it moves both.
                        Y.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(clickable, horizontalPadding, 12);
                        Alignment.Vertical centerVertically = Y.b_2.o;
                        Arrangement.Horizontal start = x.j_2.a;
                        RowMeasurePolicy rowPolicy = x.b0_2.b(start, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        CompositionLocalMap locals = composer.m();
                        Y.o_2 materialized = Y.a_2.d(composer, rowModifier);
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        M.d_2.U(composer, setMeasurePolicy, rowPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        M.d_2.U(composer, setLocals, locals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        M.d_2.U(composer, setModifier, materialized);
                        Capture item = (Capture) subject;
                        String sender = item.packageName;
                        String title = item.title;
                        ScreenComposablesKt.avatar(sender, title, 0.0F, composer, 0);
                        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(horizontalPadding));
                        Y.o_2 columnModifier = x.d0_2.a(1.0F);
                        // A column nested inside the row, reusing the same constructor and
                        // setters, with item spacing from x.j_2.g(2).
                        ColumnMeasurePolicy columnPolicy = x.s_2.a(x.j_2.g(2), Y.b_2.p, composer, 6);
                        int columnKeyHash = composer.P;
                        CompositionLocalMap columnLocals = composer.m();
                        Y.o_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.U(composer, setMeasurePolicy, columnPolicy);
                        M.d_2.U(composer, setLocals, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            r.a_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        M.d_2.U(composer, setModifier, columnMaterialized);
                        RowMeasurePolicy headerPolicy = x.b0_2.b(start, centerVertically, composer, 48);
                        int headerKeyHash = composer.P;
                        CompositionLocalMap headerLocals = composer.m();
                        Y.o_2 headerMaterialized = Y.a_2.d(composer, modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.U(composer, setMeasurePolicy, headerPolicy);
                        M.d_2.U(composer, setLocals, headerLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), headerKeyHash)) {
                            r.a_2.h(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        M.d_2.U(composer, setModifier, headerMaterialized);
                        G0.J_2 titleStyle = J.C0_2.l(composer).h;
                        L0.A_2 titleWeight = L0.A_2.l;
                        long titleColor = J.C0_2.k(composer).q;
                        J.D1_2.b(title, x.d0_2.a(1.0F), titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, titleStyle, composer, 196608, 3120, 55256);
                        float spacing = 8;
                        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(spacing));
                        // A new formatter is built on each pass, using the device locale and
                        // default time zone. A timestamp at 14:05 on 3 March renders as "14:05
                        // 03/03", and the pattern carries no year.
                        String time = new SimpleDateFormat("HH:mm dd/MM", Locale.getDefault()).format(new Date(item.epochMs));
                        G0.J_2 timeStyle = J.C0_2.l(composer).n;
                        J.D1_2.b(time, null, J.C0_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, timeStyle, composer, 0, 0, 65530);
                        composer.p(true);
                        String detail = item.body;
                        // detail takes precedence, and only an empty detail falls back to the raw
                        // notice text.
                        String body = detail.length() == 0 ? item.title : detail;
                        G0.J_2 bodyStyle = J.C0_2.l(composer).l;
                        J.D1_2.b(body, null, J.C0_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                                0, null, bodyStyle, composer, 0, 3120, 55290);
                        CaptureSource source = item.source;
                        SourceTag none = SourceTag.NONE;
                        SourceTag label;
                        // Source checks come first, so an unverified SMS capture shows the SMS
                        // label, never UNVERIFIED. UNVERIFIED appears only for sources other than
                        // IMPORTED, EMAIL and SMS.
                        if (source == CaptureSource.IMPORTED) {
                            label = SourceTag.IMPORTED;
                        } else if (source == CaptureSource.EMAIL) {
                            label = SourceTag.EMAIL;
                        } else if (source == CaptureSource.SMS) {
                            label = SourceTag.SMS;
                        } else if (!item.verified) {
                            label = SourceTag.UNVERIFIED;
                        } else {
                            label = none;
                        }
                        composer.U(974749081);
                        if (label != none) {
                            composer.U(1611044485);
                            int labelRes;
                            // Maps the label's ordinal to a string resource. Ordinal 0 throws
                            // IllegalStateException and any ordinal above 4 throws NoWhenBranchMatchedException, so a
                            // new SourceTag constant used as a label needs its own case here.
                            switch (label.ordinal()) {
                                case 0:
                                    throw new IllegalStateException("no label");
                                case 1:
                                    labelRes = R.string.source_imported;
                                    break;
                                case 2:
                                    labelRes = R.string.source_email;
                                    break;
                                case 3:
                                    labelRes = R.string.source_sms;
                                    break;
                                case 4:
                                    labelRes = R.string.source_unverified;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            composer.p(false);
                            String labelText = ScreenComposablesKt.stringResource(labelRes, composer);
                            G0.J_2 labelStyle = J.C0_2.l(composer).n;
                            L0.A_2 labelWeight = L0.A_2.k;
                            J.D1_2.b(labelText, null, AppColors.highlight, 0L, null, labelWeight, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, labelStyle, composer, 196992, 0, 65498);
                        }
                        composer.p(false);
                        composer.p(true);
                        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(spacing));
                        k0.b_2 chevron = Widgets.painterResource(R.drawable.ic_chevron, composer, 0);
                        long tint = J.C0_2.k(composer).q;
                        // The chevron is sized 20 and tinted with the same color as the title.
                        J.b0_2.a(chevron, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, composer, 432, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            case 4:
                {
                    // Section title, chosen by whether both text states are blank
                    M.p_2 composer = (M.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // A0 must hold for both values to pick R.string.history_title, and either one failing
                        // picks R.string.history_title_filtered. The && means capture's value is read only when
                        // subject's value passes.
                        TextWidgets.sectionTitle(ScreenComposablesKt.stringResource(
                                StringsKt.isBlank((String) ((MutableState) subject).getValue())
                                        && StringsKt.isBlank((String) ((MutableState) capture).getValue()) ? R.string.history_title : R.string.history_title_filtered,
                                composer), composer, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    // Status card with heading, optional message and state details
                    M.p_2 composer = (M.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Y.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 18, 14);
                        // A full-width column with padding values 18 and 14 and item spacing from
                        // x.j_2.g(4).
                        ColumnMeasurePolicy columnPolicy = x.s_2.a(x.j_2.g(4), Y.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        CompositionLocalMap locals = composer.m();
                        Y.o_2 materialized = Y.a_2.d(composer, columnModifier);
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        M.d_2.U(composer, setMeasurePolicy, columnPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        M.d_2.U(composer, setLocals, locals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        M.d_2.U(composer, setModifier, materialized);
                        Alignment.Vertical centerVertically = Y.b_2.o;
                        RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        CompositionLocalMap rowLocals = composer.m();
                        Y.o_2 rowMaterialized = Y.a_2.d(composer, modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.U(composer, setMeasurePolicy, rowPolicy);
                        M.d_2.U(composer, setLocals, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                            r.a_2.h(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        M.d_2.U(composer, setModifier, rowMaterialized);
                        // dotSize, 8, sets both the dot's size and the gap after it.
                        float dotSize = 8;
                        x.o_2.a(androidx.compose.foundation.a_2.b(c0.d_2.d(androidx.compose.foundation.layout.c_2.k(modifier,
                                dotSize), C.e_2.a), AppColors.highlight, f0.L_2.a_3), composer, 0);
                        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(dotSize));
                        String heading = ScreenComposablesKt.stringResource(R.string.status_card_heading, composer);
                        CompositionLocal localTypography = J.J1_2.a;
                        G0.J_2 headingStyle = ((J.I1_2) composer.k(localTypography)).i;
                        CompositionLocal localColors = J.O_2.a;
                        J.D1_2.b(heading, null, ((J.M_2) composer.k(localColors)).q, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65530);
                        // Closes the heading row, so the message, the details and the footer stack
                        // below it inside the column.
                        composer.p(true);
                        composer.U(-1019642512);
                        String message = (String) subject;
                        // A null message, or one for which A0 holds, is not shown. The same
                        // message, possibly null, is still passed to stateDetails below.
                        if (message != null && !StringsKt.isBlank(message)) {
                            G0.J_2 messageStyle = ((J.I1_2) composer.k(localTypography)).h;
                            J.D1_2.b(message, null, ((J.M_2) composer.k(localColors)).q, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        TextWidgets.stateDetails((ButtonState) capture, message, composer, 0);
                        String footer = ScreenComposablesKt.stringResource(R.string.status_card_footer, composer);
                        G0.J_2 footerStyle = ((J.I1_2) composer.k(localTypography)).l;
                        J.D1_2.b(footer, null, ((J.M_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    return unit;
                }
            case 6:
                {
                    // License plan card with name, price and a button
                    M.p_2 composer = (M.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // A full-width row with padding 16.
                        Y.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 16);
                        Alignment.Vertical centerVertically = Y.b_2.o;
                        RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        CompositionLocalMap locals = composer.m();
                        Y.o_2 materialized = Y.a_2.d(composer, rowModifier);
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        M.d_2.U(composer, setMeasurePolicy, rowPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        M.d_2.U(composer, setLocals, locals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        M.d_2.U(composer, setModifier, materialized);
                        Y.o_2 columnModifier = x.d0_2.a(1.0F);
                        ColumnMeasurePolicy columnPolicy = x.s_2.a(x.j_2.c, Y.b_2.p, composer, 0);
                        int columnKeyHash = composer.P;
                        CompositionLocalMap columnLocals = composer.m();
                        Y.o_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.U(composer, setMeasurePolicy, columnPolicy);
                        M.d_2.U(composer, setLocals, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            r.a_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        M.d_2.U(composer, setModifier, columnMaterialized);
                        // The plan comes from capture, while subject supplies the button's click
                        // action further down.
                        LicensePlan plan = (LicensePlan) capture;
                        String planName = plan.label;
                        G0.J_2 nameStyle = ((J.I1_2) composer.k(J.J1_2.a)).h;
                        J.D1_2.b(planName, null, 0L, 0L, null, L0.A_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                nameStyle, composer, 196608, 0, 65502);
                        // The price is drawn at text size 22 from D2.b_2.R, in the emphasis color
                        // and weight m, and is passed a null style where the name uses the
                        // typography style.
                        long priceSize = D2.b_2.R(22);
                        L0.A_2 priceWeight = L0.A_2.m;
                        long priceColor = AppColors.emphasis;
                        J.D1_2.b(plan.price, null, priceColor, priceSize, null, priceWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 131026);
                        // Closes the name and price column. The button therefore sits to its
                        // right, after a gap of 10.
                        composer.p(true);
                        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(10));
                        x.X_2 defaultPadding = J.l_2.a;
                        J.k_2 buttonColors = J.l_2.a(f0.L_2.d(4279405643L), 0L, 0L, 0L, composer, 14);
                        U.a_2 content = SettingsComposables.buttonContent;
                        // subject is cast to the click action, so a wrongly typed subject fails
                        // here only after the row and texts are already emitted.
                        J.C0_2.b((Function0) subject, null, false, null, buttonColors, null, null, null, null, content,
                                composer, 805306368, 494);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Toggleable voice notification row with a switch
                    M.p_2 composer = (M.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        State enabledState = (MutableState) capture;
                        boolean enabled = (Boolean) enabledState.getValue();
                        E0.g_2 role = new E0.g_2(2);
                        composer.U(333786012);
                        VoiceSettings settings = (VoiceSettings) subject;
                        // Keyed only on settings through composer.h. enabledState is captured when
                        // the action is first built and stays in that action while settings is
                        // unchanged.
                        boolean invalid = composer.h(settings);
                        Object cached = composer.K();
                        if (invalid || cached == emptySlot) {
                            cached = new ActionCallback(settings, 2, enabledState);
                            composer.e0(cached);
                        }
                        Function1 onToggle = (Function1) cached;
                        composer.p(false);
                        // The selection modifier carries enabled, the role and onToggle, so the
                        // whole row is the toggle target. Padding 16 is applied outside it.
                        Y.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.selection.b_2.d(fillWidth, enabled, role, onToggle), 16);
                        Alignment.Vertical centerVertically = Y.b_2.o;
                        RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        CompositionLocalMap locals = composer.m();
                        Y.o_2 materialized = Y.a_2.d(composer, rowModifier);
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        M.d_2.U(composer, setMeasurePolicy, rowPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        M.d_2.U(composer, setLocals, locals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            r.a_2.h(keyHash, composer, keyHash, setKeyHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        M.d_2.U(composer, setModifier, materialized);
                        Y.o_2 columnModifier = x.d0_2.a(1.0F);
                        ColumnMeasurePolicy columnPolicy = x.s_2.a(x.j_2.c, Y.b_2.p, composer, 0);
                        int columnKeyHash = composer.P;
                        CompositionLocalMap columnLocals = composer.m();
                        Y.o_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.U(composer, setMeasurePolicy, columnPolicy);
                        M.d_2.U(composer, setLocals, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            r.a_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        M.d_2.U(composer, setModifier, columnMaterialized);
                        String title = ScreenComposablesKt.stringResource(R.string.voice_max_volume, composer);
                        CompositionLocal localTypography = J.J1_2.a;
                        G0.J_2 titleStyle = ((J.I1_2) composer.k(localTypography)).h;
                        L0.A_2 titleWeight = L0.A_2.l;
                        CompositionLocal localColors = J.O_2.a;
                        J.D1_2.b(title, null, ((J.M_2) composer.k(localColors)).q, 0L, null, titleWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
                        String description = ScreenComposablesKt.stringResource(R.string.voice_max_volume_text, composer);
                        G0.J_2 descriptionStyle = ((J.I1_2) composer.k(localTypography)).l;
                        J.D1_2.b(description, null, ((J.M_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                        // Closes the title and description column. A gap of 12 follows, and then
                        // the switch.
                        composer.p(true);
                        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(12));
                        // The switch shows the current state value. It is given no separate action
                        // here; toggling goes through the row's modifier.
                        androidx.compose.material3.a_2.a((Boolean) enabledState.getValue(), null, null, null, false, null,
                                null, composer, 48, 124);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
