/*
 * Builds the main balance and history screens as composable functions. BalanceSection turns the
 * listener state into either a BalanceCard or one of three message cards. HistoryScreen loads
 * records from TransactionRepository into state holders and passes them to the list builder. Small
 * cards such as TransactionItem, LastPaymentButton and HistoryExportButton draw single items and
 * actions. Every function packs per-argument change flags into a dirty mask and skips its body
 * when every slot reads unchanged. Before returning, each one stores an object holding its own
 * arguments in the scope from composer.t().
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import co.milerio.app.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import callbacks.DialogDismissContent;
import callbacks.ResumeRefresh;
import callbacks.StateSetter;
import app.capture.PairingStore;
import app.capture.AudioRoute;
import app.capture.PaymentNotice;
import app.capture.SpeechStrings;
import app.capture.PaymentType;
import app.capture.SharedCounter;
import app.capture.NoticeKind;
import app.capture.NoticeParser;
import app.capture.Capture;
import app.capture.CaptureDatabase;
import effects.DrawLambdas;
import app.sms.ListenerState;
import app.ble.status.ButtonState;
import app.ble.status.CaptureStatus;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

/**
 * Holds only static composable functions and two constants, so it is never instantiated. The
 * functions call each other directly: BalanceSection calls BalanceCard and the three message
 * cards, and every function passes the same composer down.
 */
public abstract class BalanceScreens {
    public static final int STABILITY;
    /**
     * MUTED_COLOR is built once in the static block from a packed color constant through f0.L_2.d.
     * LastPaymentButton uses it both as the button container color and as the shadow colors of its
     * modifier.
     */
    public static final long MUTED_COLOR;
    /** ActionRunnable's name for the class's stability constant. */
    public static final int ZERO_INDEX = 0;

    static {
        STABILITY = 0;
        MUTED_COLOR = f0.L_2.d(4285343961L);
    }

    /**
     * Draws the balance card from already loaded values and derives every visible and spoken text
     * inside the call. inactive, paused and accountLabel may be defaulted through the defaults
     * mask: bits 0x80, 0x100 and 0x200 reset them to false, false and null. changed and changed1
     * carry caller-known change flags, 3 bits per argument, starting at bit 1. lastActivityMillis
     * is the eleventh argument, so it does not fit in changed and is the only slot in changed1.
     */
    public static final void BalanceCard(Long balance, Long recordCount, int transactionCount, boolean updating,
            String lastUpdateLabel, boolean hideBalance, Function0 onToggleBalance, boolean inactive, boolean paused,
            String accountLabel, Long lastActivityMillis, M.p_2 composer, int changed, int changed1, int defaults) {
        composer.W(1956217100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(balance) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(recordCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(transactionCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(updating) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(lastUpdateLabel) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(hideBalance) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onToggleBalance) ? 1048576 : 524288;
        }
        // When an argument is defaulted, its slot is filled with both bits (0xc00000 for inactive)
        // instead of being compared. The real value is replaced further down, before the body
        // runs.
        int inactiveDefault = defaults & 0x80;
        if (inactiveDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(inactive) ? 8388608 : 4194304;
        }
        int pausedDefault = defaults & 0x100;
        if (pausedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(paused) ? 67108864 : 33554432;
        }
        int labelDefault = defaults & 0x200;
        if (labelDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(accountLabel) ? 536870912 : 268435456;
        }
        // lastActivityMillis uses slot 0 of changed1, so it gets 4 or 2. Only changed1's low slot
        // is ever checked here.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.f(lastActivityMillis) ? 4 : 2) : changed1;
        String label;
        // 0x12492493 keeps bit 0 and the low two bits of every slot, and 306783378 is 0x12492492,
        // the pattern where every slot reads exactly 2. So the body is bypassed only when all ten
        // slots in dirty and the one in dirty1 say unchanged and composer.B() agrees. label still
        // takes accountLabel so the scope object built at the end receives a value on this path
        // too.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.B()) {
            composer.P();
            label = accountLabel;
        } else {
            // Defaulted arguments are resolved here rather than at the top, because the skip path
            // above must keep the caller's values untouched.
            if (inactiveDefault != 0) {
                inactive = false;
            }
            if (pausedDefault != 0) {
                paused = false;
            }
            if (labelDefault != 0) {
                label = null;
            } else {
                label = accountLabel;
            }
            // nowState is created once from System.currentTimeMillis() when the slot is empty.
            // Later passes read it back, so the elapsed-time text only moves when something writes
            // a new time into nowState.
            composer.U(929783894);
            Object nowValue = composer.K();
            Object empty = Composer.Companion.getEmpty();
            if (nowValue == empty) {
                nowValue = M.d_2.L(System.currentTimeMillis());
                composer.e0(nowValue);
            }
            M.g0_2 nowState = (M.g0_2) nowValue;
            composer.p(false);
            Unit unit = Unit.INSTANCE;
            composer.U(929786667);
            Object tickerValue = composer.K();
            if (tickerValue == empty) {
                // TimeTickerLambda is given nowState and is created only once. It is passed to
                // M.d_2.f with the constant kotlin.Unit.INSTANCE as its key, so that key never differs between
                // passes.
                tickerValue = new TimeTickerLambda(nowState, null);
                composer.e0(tickerValue);
            }
            Function2 ticker = (Function2) tickerValue;
            composer.p(false);
            M.d_2.f(composer, ticker, unit);
            long now = nowState.h();
            composer.U(-480873724);
            JustNow justNow = JustNow.INSTANCE;
            NoTime noTime = NoTime.INSTANCE;
            // Time since the last activity, bucketed into minutes, hours or days.
            Object elapsed;
            if (lastActivityMillis == null) {
                elapsed = noTime;
            } else {
                // The difference from lastActivityMillis goes through RangesKt.coerceAtLeast with a 0L argument
                // before it is split into minutes, hours and days. Each unit is the whole
                // quotient, so every fraction is dropped.
                long elapsedMillis = RangesKt.coerceAtLeast(now - lastActivityMillis, 0L);
                long minutes = elapsedMillis / 60000;
                long hours = elapsedMillis / 3600000;
                long days = elapsedMillis / 86400000;
                // The smallest unit that is still non-zero wins. Example: 5,400,000 ms gives
                // minutes 90, hours 1 and days 0, so the result is Hours(1). Likewise 59,999 ms
                // gives minutes 0, so the result is JustNow, and 90,000,000 ms gives days 1, so
                // the result is Days(1).
                if (minutes < 1L) {
                    elapsed = justNow;
                } else if (hours < 1L) {
                    elapsed = new Minutes(minutes);
                } else if (days < 1L) {
                    elapsed = new Hours(hours);
                } else {
                    elapsed = new Days(days);
                }
            }
            String lastActivityText;
            // noTime and justNow are singletons compared with equals. The three counted buckets go
            // through s2.a_2.X with their own resource ids. Each passes the count twice: narrowed
            // to int as the selector argument, and as the single format argument.
            if (elapsed.equals(noTime)) {
                lastActivityText = C1.d_2.e(composer, -444535812, R.string.last_activity_none, composer, false);
            } else if (elapsed.equals(justNow)) {
                lastActivityText = C1.d_2.e(composer, -444533349, R.string.last_activity_now, composer, false);
            } else if (elapsed instanceof Minutes) {
                composer.U(-444530729);
                Object[] args = new Object[1];
                long count = ((Minutes) elapsed).value;
                args[0] = count;
                lastActivityText = s2.a_2.X(R.plurals.last_activity_minutes, (int) count, args, composer);
                composer.p(false);
            } else if (elapsed instanceof Hours) {
                composer.U(-444525323);
                Object[] args = new Object[1];
                long count = ((Hours) elapsed).value;
                args[0] = count;
                lastActivityText = s2.a_2.X(R.plurals.last_activity_hours, (int) count, args, composer);
                composer.p(false);
            } else {
                // Days is the last bucket produced above, so this throw cannot be reached from the
                // shown branches. It still balances its composer.U call with composer.p before
                // throwing, so the group calls stay paired.
                if (!(elapsed instanceof Days)) {
                    composer.U(-444537397);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.U(-444520012);
                Object[] args = new Object[1];
                long count = ((Days) elapsed).value;
                args[0] = count;
                lastActivityText = s2.a_2.X(R.plurals.last_activity_days, (int) count, args, composer);
                composer.p(false);
            }
            composer.p(false);
            String balanceText;
            // With no balance the card shows an em dash. With hideBalance set it shows six bullet
            // characters whatever the amount. Otherwise it shows the text D2.b_2.M formats from
            // the amount, and a null result from that call also falls back to the em dash.
            if (balance != null) {
                long longValue = balance.longValue();
                if (hideBalance) {
                    balanceText = "\u2022\u2022\u2022\u2022\u2022\u2022";
                } else {
                    balanceText = D2.b_2.M(longValue);
                }
                if (balanceText == null) {
                    balanceText = "\u2014";
                }
            } else {
                balanceText = "\u2014";
            }
            Integer recordCountInt;
            if (recordCount != null) {
                recordCountInt = (int) RangesKt.coerceIn((long) recordCount, 0L, 2147483647L);
            } else {
                recordCountInt = null;
            }
            String recordText;
            if (recordCountInt != null) {
                composer.U(-1240747250);
                recordText = s2.a_2.X(R.plurals.balance_payments_today, recordCountInt, new Object[]{recordCount}, composer);
                composer.p(false);
            } else {
                recordText = C1.d_2.e(composer, -1240653940, R.string.balance_payments_unknown, composer, false);
            }
            String transactionsText = s2.a_2.X(R.plurals.balance_transactions, transactionCount, new Object[]{transactionCount}, composer);
            String statusText;
            // The status line is picked by priority. A non-null label wins first. Then come
            // inactive and paused together, inactive alone, and updating. Next is a
            // lastUpdateLabel that is non-null and not matched by StringsKt.isBlank, and last a fixed
            // default string. Example: inactive true with paused false and no label gives the
            // R.string.balance_status_inactive text even while updating is true.
            if (label != null) {
                composer.U(929821073);
                statusText = s2.a_2.e0(R.string.balance_status_account, new Object[]{label}, composer);
                composer.p(false);
            } else if (inactive && paused) {
                statusText = C1.d_2.e(composer, 929823943, R.string.balance_status_paused, composer, false);
            } else if (inactive) {
                statusText = C1.d_2.e(composer, 929826056, R.string.balance_status_inactive, composer, false);
            } else if (updating) {
                statusText = C1.d_2.e(composer, 929828457, R.string.balance_status_updating, composer, false);
            } else if (lastUpdateLabel != null && !StringsKt.isBlank(lastUpdateLabel)) {
                statusText = C1.d_2.e(composer, 929831147, R.string.balance_status_updated, composer, false);
            } else {
                statusText = C1.d_2.e(composer, 929833218, R.string.balance_status_listening, composer, false);
            }
            composer.U(929835471);
            // The transactions count is added to the subtitle only for an active card without a
            // label. Inactive or labelled cards show the bare status text.
            String subtitle = !inactive && label == null
                    ? s2.a_2.e0(R.string.balance_status_pair, new Object[]{statusText, transactionsText}, composer) : statusText;
            composer.p(false);
            // These spoken balance texts are fixed Spanish literals, while the hidden and missing
            // cases differ. Hidden reads as a hidden-balance phrase, never the amount, and a null
            // balance falls back to the R.string.balance_unavailable resource just below.
            String balanceDescription;
            if (balance != null) {
                long longValue = balance.longValue();
                if (hideBalance) {
                    balanceDescription = "Saldo oculto";
                } else {
                    balanceDescription = "Saldo de hoy: " + D2.b_2.M(longValue);
                }
            } else {
                balanceDescription = null;
            }
            composer.U(929851149);
            if (balanceDescription == null) {
                balanceDescription = s2.a_2.d0(R.string.balance_unavailable, composer);
            }
            composer.p(false);
            // When the balance is visible, the spoken record text is the same string as the
            // visible one. When it is hidden, it comes from getQuantityString with no format
            // arguments, so the count only picks the plural form. Without a count it uses the same
            // fallback resource as the visible text.
            String recordDescription;
            if (!hideBalance) {
                composer.U(-1239231381);
                composer.p(false);
                recordDescription = recordText;
            } else if (recordCountInt != null) {
                composer.U(-1239173876);
                int intValue = recordCountInt;
                recordDescription = p0.c_2.g0(composer).getQuantityString(R.plurals.balance_payments_word, intValue);
                composer.p(false);
            } else {
                recordDescription = C1.d_2.e(composer, -1239078644, R.string.balance_payments_unknown, composer, false);
            }
            composer.U(929863717);
            if (hideBalance) {
                transactionsText = p0.c_2.g0(composer).getQuantityString(R.plurals.balance_transactions_word, transactionCount);
            }
            composer.p(false);
            String cardDescription;
            // The same rule as the subtitle chooses the template. Active unlabelled cards use the
            // four-argument description that includes transactions; the others use the
            // three-argument one without it.
            if (!inactive && label == null) {
                composer.U(-1238619255);
                cardDescription = s2.a_2.e0(R.string.balance_a11y_full,
                        new Object[]{statusText, balanceDescription, recordDescription, transactionsText}, composer);
                composer.p(false);
            } else {
                composer.U(-1238796389);
                cardDescription = s2.a_2.e0(R.string.balance_a11y,
                        new Object[]{statusText, balanceDescription, recordDescription}, composer);
                composer.p(false);
            }
            long textColor = AppColors.CARD_TEXT;
            long mutedTextColor = ((J.M_2) composer.k(J.O_2.a)).s;
            C.d_2 shape = C.e_2.b(28);
            // Longer balance texts get a smaller font so they fit on one line.
            long balanceFontSize;
            if (balanceText.length() <= 7) {
                balanceFontSize = D2.b_2.R(46);
            } else if (balanceText.length() <= 9) {
                balanceFontSize = D2.b_2.R(38);
            } else {
                balanceFontSize = D2.b_2.R(31);
            }
            Y.l_2 base = Y.l_2.a;
            Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float cardInset = 14;
            long shadowColor = CardColors.SHADOW;
            // The card modifier starts from full width. c0.j_2.A is given the 14 inset, the
            // rounded shape and SHADOW as both colors, c0.d_2.d uses the same shape, and the
            // background call comes last. DrawLambdas(27) and a 1-wide CARD_BORDER outline with
            // that shape are then added on top.
            Y.o_2 background = androidx.compose.foundation.a_2.b(
                    c0.d_2.d(c0.j_2.A(fillWidth, cardInset, shape, false, shadowColor, shadowColor), shape),
                    f0.u_2.c, f0.L_2.a_3);
            composer.U(929905041);
            Object drawValue = composer.K();
            if (drawValue == empty) {
                drawValue = new DrawLambdas(27);
                composer.e0(drawValue);
            }
            Function1 drawBlock = (Function1) drawValue;
            composer.p(false);
            Y.o_2 cardModifier = c0.d_2.c(androidx.compose.ui.draw.a_2.a(background, drawBlock), 1,
                    AppColors.CARD_BORDER, shape);
            Alignment center = Y.b_2.e;
            MeasurePolicy boxPolicy = x.o_2.e(center, false);
            int boxHash = composer.P;
            CompositionLocalMap boxLocals = composer.m();
            Y.o_2 boxModifier = Y.a_2.d(composer, cardModifier);
            x0.k_2.d.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            // Each layout node repeats this sequence: read the group hash and locals, resolve the
            // modifier, then call composer.l with nodeFactory when composer.O is set, or
            // composer.h0 otherwise. After that come the measure policy, the locals, the hash and
            // the modifier setters, always in that order. Every such opening is closed by a later
            // composer.p(true).
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            M.d_2.U(composer, setMeasurePolicy, boxPolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            M.d_2.U(composer, setLocalMap, boxLocals);
            x0.h_2 setCompositeHash = x0.j_2.g;
            // The composite hash is written only while composer.O is set or when the value read
            // back differs from boxHash. The measure policy, locals and modifier are passed
            // through M.d_2.U on every pass.
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                r.a_2.h(boxHash, composer, boxHash, setCompositeHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            M.d_2.U(composer, setModifier, boxModifier);
            Y.o_2 contentWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float contentPadding = 22;
            Y.o_2 paddedContent = androidx.compose.foundation.layout.a_2.k(contentWidth, contentPadding,
                    contentPadding, cardInset, 30);
            Arrangement.Vertical topArrangement = x.j_2.c;
            Alignment.Horizontal startAlignment = Y.b_2.p;
            ColumnMeasurePolicy columnPolicy = x.s_2.a(topArrangement, startAlignment, composer, 0);
            int columnHash = composer.P;
            CompositionLocalMap columnLocals = composer.m();
            Y.o_2 columnModifier = Y.a_2.d(composer, paddedContent);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, columnPolicy);
            M.d_2.U(composer, setLocalMap, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                r.a_2.h(columnHash, composer, columnHash, setCompositeHash);
            }
            M.d_2.U(composer, setModifier, columnModifier);
            Y.o_2 headerWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            Alignment.Vertical centerVertically = Y.b_2.o;
            Arrangement.Horizontal startArrangement = x.j_2.a;
            RowMeasurePolicy headerPolicy = x.b0_2.b(startArrangement, centerVertically, composer, 48);
            int headerHash = composer.P;
            CompositionLocalMap headerLocals = composer.m();
            Y.o_2 headerModifier = Y.a_2.d(composer, headerWidth);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, headerPolicy);
            M.d_2.U(composer, setLocalMap, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), headerHash)) {
                r.a_2.h(headerHash, composer, headerHash, setCompositeHash);
            }
            M.d_2.U(composer, setModifier, headerModifier);
            // The brand badge gets a small shadow and shape through c0.j_2.B and c0.d_2.d. Its
            // background is a two-stop gradient from a fixed color to GRADIENT_END built through
            // j2.g_2.l. Padding of 18 by 8 surrounds the centred brand text.
            Y.o_2 badgeBase = c0.d_2.d(c0.j_2.B(base, 6, C.e_2.a(), shadowColor, shadowColor, 4), C.e_2.a());
            f0.u_2[] gradientColors = new f0.u_2[2];
            long gradientStart = f0.L_2.d(4281297904L);
            gradientColors[0] = new f0.u_2(gradientStart);
            long gradientEnd = AppColors.GRADIENT_END;
            gradientColors[1] = new f0.u_2(gradientEnd);
            Y.o_2 badgeBackground = androidx.compose.foundation.a_2.a(badgeBase,
                    j2.g_2.l(CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 14));
            float smallSpacing = 8;
            Y.o_2 badgePadded = androidx.compose.foundation.layout.a_2.i(badgeBackground, 18, smallSpacing);
            MeasurePolicy badgePolicy = x.o_2.e(center, false);
            int badgeHash = composer.P;
            CompositionLocalMap badgeLocals = composer.m();
            Y.o_2 badgeModifier = Y.a_2.d(composer, badgePadded);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, badgePolicy);
            M.d_2.U(composer, setLocalMap, badgeLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), badgeHash)) {
                r.a_2.h(badgeHash, composer, badgeHash, setCompositeHash);
            }
            M.d_2.U(composer, setModifier, badgeModifier);
            String brandText = s2.a_2.d0(R.string.balance_brand, composer);
            CompositionLocal typographyLocal = J.J1_2.a;
            G0.J_2 labelStyle = ((J.I1_2) composer.k(typographyLocal)).m;
            L0.A_2 boldWeight = L0.A_2.m;
            long letterSpacing = D2.b_2.Q(0.6);
            J.D1_2.b(brandText, null, AppColors.BRAND_TEXT, 0L, null, boldWeight, null, letterSpacing, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 12779904, 0, 65370);
            // Closes the badge Box. The spacer passed to x.c_2.b sits between the badge and the
            // toggle inside the header Row.
            composer.p(true);
            x.c_2.b(composer, x.d0_2.a(1.0F));
            // The toggle's accessible label swaps between two resources with hideBalance. Its
            // ContentDescriptionSemantics is rebuilt only when the resolved label string changes,
            // because composer.f(toggleLabel) is part of the check.
            String toggleLabel = s2.a_2.d0(hideBalance ? R.string.balance_show : R.string.balance_hide, composer);
            Y.o_2 toggleSize = androidx.compose.foundation.layout.c_2.k(base, 48);
            composer.U(-393775888);
            boolean toggleLabelChanged = composer.f(toggleLabel);
            Object toggleSemanticsValue = composer.K();
            if (toggleLabelChanged || toggleSemanticsValue == empty) {
                toggleSemanticsValue = new ContentDescriptionSemantics(toggleLabel, 1);
                composer.e0(toggleSemanticsValue);
            }
            Function1 toggleSemantics = (Function1) toggleSemanticsValue;
            composer.p(false);
            // dirty >> 18 & 0xe moves onToggleBalance's slot (bits 19 to 21) down to slot 0 of the
            // callee. Example: a changed callback sets 1048576, and shifting it right by 18 gives
            // 4. The 0x30000 bits fill a fixed slot for the content lambda. The 48-size box is
            // also given toggleSemantics through E0.l_2.a.
            J.C0_2.e(onToggleBalance, E0.l_2.a(toggleSize, false, toggleSemantics), false, null, null,
                    U.f_2.b(633201481, new BalanceTitleContent(textColor, hideBalance), composer), composer,
                    dirty >> 18 & 0xe | 0x30000);
            composer.p(true);
            Y.o_2 amountRowBase = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
            RowMeasurePolicy amountRowPolicy = x.b0_2.b(startArrangement, centerVertically, composer, 48);
            int amountRowHash = composer.P;
            CompositionLocalMap amountRowLocals = composer.m();
            Y.o_2 amountRowModifier = Y.a_2.d(composer, amountRowBase);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, amountRowPolicy);
            M.d_2.U(composer, setLocalMap, amountRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), amountRowHash)) {
                r.a_2.h(amountRowHash, composer, amountRowHash, setCompositeHash);
            }
            M.d_2.U(composer, setModifier, amountRowModifier);
            Y.o_2 weighted = x.d0_2.a(1.0F);
            composer.U(-393748386);
            boolean descriptionChanged = composer.f(cardDescription);
            Object descriptionValue = composer.K();
            if (descriptionChanged || descriptionValue == empty) {
                descriptionValue = new ContentDescriptionSemantics(cardDescription, 2);
                composer.e0(descriptionValue);
            }
            Function1 descriptionSemantics = (Function1) descriptionValue;
            composer.p(false);
            // ClearAndSetSemanticsElement drops the semantics of the texts inside this column and
            // puts cardDescription in their place. Screen readers therefore hear one combined
            // description instead of the separate bullets, amount and counts.
            Y.o_2 describedColumn = weighted.k(new ClearAndSetSemanticsElement(descriptionSemantics));
            float itemGap = 4;
            ColumnMeasurePolicy amountColumnPolicy = x.s_2.a(x.j_2.g(itemGap), startAlignment, composer, 6);
            int amountColumnHash = composer.P;
            CompositionLocalMap amountColumnLocals = composer.m();
            Y.o_2 amountColumnModifier = Y.a_2.d(composer, describedColumn);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, amountColumnPolicy);
            M.d_2.U(composer, setLocalMap, amountColumnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), amountColumnHash)) {
                r.a_2.h(amountColumnHash, composer, amountColumnHash, setCompositeHash);
            }
            M.d_2.U(composer, setModifier, amountColumnModifier);
            G0.J_2 displayStyle = ((J.I1_2) composer.k(typographyLocal)).b;
            // D2.b_2.T is checked before the arithmetic below and throws on a true result. With
            // the three fixed sizes chosen above this branch is not taken.
            if (D2.b_2.T(balanceFontSize)) {
                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
            }
            // The line height is 1.1 times the numeric part of balanceFontSize, read through
            // S0.m_2.c. The bits under 0xff00000000 are copied from balanceFontSize into the
            // result. Example: size 46 gives a line height of 50.6 with the same high bits.
            long lineHeight = D2.b_2.c0(S0.m_2.c(balanceFontSize) * 1.1F, balanceFontSize & 0xff00000000L);
            J.D1_2.b(balanceText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    G0.J_2.a(displayStyle, 0L, balanceFontSize, boldWeight, null, null, D2.b_2.Q(-1.2), 0, lineHeight,
                    null, null, 16646009), composer, 384, 3456, 53242);
            G0.J_2 bodyStyle = ((J.I1_2) composer.k(typographyLocal)).g;
            L0.A_2 mediumWeight = L0.A_2.j;
            J.D1_2.b(recordText, null, AppColors.SECONDARY_TEXT, 0L, null, mediumWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 196992, 0, 65498);
            composer.p(true);
            // A drawable of size 108, padded 4 at the start, sits to the right of the amount
            // column inside the amount row. It is drawn with no content description.
            e0.b_2.g(a.a_2.W(R.drawable.balance_art, composer, 0), null,
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.l(base, itemGap,
                    0.0F, 0.0F, 0.0F, 14), 108), null, null, 0.0F, null, composer, 432, 120);
            // Closes the amount Row. The activity row that follows is the next child of the main
            // Column, not part of the amount row.
            composer.p(true);
            Y.o_2 activityRowBase = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0.0F, 12, smallSpacing, 0.0F, 9);
            composer.U(682642139);
            boolean activityChanged = composer.f(lastActivityText);
            Object activityValue = composer.K();
            if (activityChanged || activityValue == empty) {
                activityValue = new ContentDescriptionSemantics(lastActivityText, 3);
                composer.e0(activityValue);
            }
            Function1 activitySemantics = (Function1) activityValue;
            composer.p(false);
            // The activity row's clock icon and text are replaced in semantics by lastActivityText
            // alone. The semantics object is rebuilt whenever that text changes, for example when
            // the bucket moves from minutes to hours.
            Y.o_2 activityRowDescribed = activityRowBase.k(new ClearAndSetSemanticsElement(activitySemantics));
            RowMeasurePolicy activityRowPolicy = x.b0_2.b(startArrangement, centerVertically, composer, 48);
            int activityRowHash = composer.P;
            CompositionLocalMap activityRowLocals = composer.m();
            Y.o_2 activityRowModifier = Y.a_2.d(composer, activityRowDescribed);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, activityRowPolicy);
            M.d_2.U(composer, setLocalMap, activityRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), activityRowHash)) {
                r.a_2.h(activityRowHash, composer, activityRowHash, setCompositeHash);
            }
            M.d_2.U(composer, setModifier, activityRowModifier);
            k0.b_2 clockIcon = a.a_2.W(R.drawable.ic_clock, composer, 0);
            long iconTint = AppColors.ICON_TINT;
            J.b0_2.a(clockIcon, null, androidx.compose.foundation.layout.c_2.k(base, 20), iconTint, composer, 3504, 0);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(smallSpacing));
            J.D1_2.b(lastActivityText, null, textColor, 0L, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((J.I1_2) composer.k(typographyLocal)).j, composer, 196992, 0, 65498);
            composer.p(true);
            G0.J_2 captionStyle = ((J.I1_2) composer.k(typographyLocal)).l;
            Y.o_2 subtitleModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0F, itemGap, smallSpacing,
                    0.0F, 9);
            // SemanticsMapper(1) takes no inputs, so it is built only on the first pass and reused
            // for every subtitle.
            composer.U(682671996);
            Object subtitleSemanticsValue = composer.K();
            if (subtitleSemanticsValue == empty) {
                subtitleSemanticsValue = new SemanticsMapper(1);
                composer.e0(subtitleSemanticsValue);
            }
            Function1 subtitleSemantics = (Function1) subtitleSemanticsValue;
            composer.p(false);
            J.D1_2.b(subtitle, subtitleModifier.k(new ClearAndSetSemanticsElement(subtitleSemantics)),
                    mutedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 0, 0, 65528);
            // The two closings end the main Column and then the outer Box. Any node added above
            // must bring its own matching composer.p(true), or these closings would end the wrong
            // groups.
            composer.p(true);
            composer.p(true);
        }
        // The stored object keeps the resolved label rather than the raw accountLabel, and it also
        // keeps the original changed, changed1 and defaults masks. A defaulted label is therefore
        // passed back as null with bit 0x200 still set.
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new BalanceCardRestart(balance, recordCount, transactionCount, updating, lastUpdateLabel,
                    hideBalance, onToggleBalance, inactive, paused, label, lastActivityMillis, changed, changed1,
                    defaults);
        }
    }

    /**
     * Wraps one record in a full-width card whose content is CardContent with onClick and record.
     * 0x93 keeps bit 0 and the low bits of three slots, and 146 is 0x92, the all-unchanged
     * pattern. So the card is rebuilt only when record, onClick or modifier is reported changed.
     */
    public static final void TransactionItem(Capture record, Function0 onClick, Y.o_2 modifier,
            M.p_2 composer, int changed) {
        composer.W(1180785770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(record) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.B()) {
            composer.P();
        } else {
            p0.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L,
                    U.f_2.b(2135472961, new ScreenContentLambda(onClick, record), composer), composer, 3072, 6);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ItemCardRestart(record, onClick, modifier, changed, 1);
        }
    }

    /**
     * Shows an outlined export button for the given records. The seven label strings are resolved
     * on every pass and bundled into ExportLabels, which is handed to ExportAction together with
     * the Context and the button text.
     */
    public static final void HistoryExportButton(List records, M.p_2 composer, int changed) {
        composer.W(-2014546780);
        if ((((changed & 6) == 0 ? (composer.h(records) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            ExportLabels labels = new ExportLabels(s2.a_2.d0(R.string.summary_title, composer),
                    s2.a_2.d0(R.string.summary_generated, composer), s2.a_2.d0(R.string.summary_payment, composer),
                    s2.a_2.d0(R.string.summary_not_payment, composer), s2.a_2.d0(R.string.summary_from, composer),
                    s2.a_2.d0(R.string.summary_total, composer), s2.a_2.d0(R.string.summary_more, composer));
            String buttonText = s2.a_2.d0(R.string.summary_share, composer);
            Y.l_2 base = Y.l_2.a;
            Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            MeasurePolicy boxPolicy = x.o_2.e(Y.b_2.j, false);
            int boxHash = composer.P;
            CompositionLocalMap boxLocals = composer.m();
            Y.o_2 boxModifier = Y.a_2.d(composer, fillWidth);
            x0.k_2.d.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            M.d_2.U(composer, setMeasurePolicy, boxPolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            M.d_2.U(composer, setLocalMap, boxLocals);
            x0.h_2 setCompositeHash = x0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                r.a_2.h(boxHash, composer, boxHash, setCompositeHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            M.d_2.U(composer, setModifier, boxModifier);
            Y.o_2 clipped = c0.d_2.d(base, C.e_2.a());
            long contentColor = CardColors.OVERLAY_CONTENT;
            Y.o_2 bordered = c0.d_2.c(clipped, 1, f0.u_2.b(0.45F, contentColor), C.e_2.a());
            E0.g_2 buttonRole = new E0.g_2(0);
            composer.U(-1566754017);
            // The | operator evaluates all four checks, so composer.h and composer.f run on every
            // pass. ExportAction is rebuilt when the records, the label bundle, the Context or the
            // button text changes.
            boolean inputsChanged = composer.h(records) | composer.f(labels) | composer.h(context)
                    | composer.f(buttonText);
            Object clickValue = composer.K();
            if (inputsChanged || clickValue == Composer.Companion.getEmpty()) {
                ActionTask action = new ActionTask(records, labels, context, buttonText, 0);
                composer.e0(action);
                clickValue = action;
            }
            Function0 onClick = (Function0) clickValue;
            composer.p(false);
            // The bordered outline uses contentColor at 0.45 alpha. The clickable call receives
            // buttonRole and the cached onClick. The result is then passed to c_2.g with 40 and
            // NaN, and padded 14 by 8 around the icon and text row.
            Y.o_2 clickable = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.f(bordered,
                    false, null, buttonRole, onClick, 3), 40, Float.NaN);
            float spacing = 8;
            Y.o_2 padded = androidx.compose.foundation.layout.a_2.i(clickable, 14, spacing);
            Alignment.Vertical centerVertically = Y.b_2.o;
            RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            CompositionLocalMap rowLocals = composer.m();
            Y.o_2 rowModifier = Y.a_2.d(composer, padded);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, rowPolicy);
            M.d_2.U(composer, setLocalMap, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
                r.a_2.h(rowHash, composer, rowHash, setCompositeHash);
            }
            M.d_2.U(composer, setModifier, rowModifier);
            J.b0_2.a(a.a_2.W(R.drawable.ic_share, composer, 0), null, androidx.compose.foundation.layout.c_2.k(base, 18),
                    contentColor, composer, 3504, 0);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(spacing));
            G0.J_2 labelStyle = ((J.I1_2) composer.k(J.J1_2.a)).m;
            J.D1_2.b(buttonText, null, contentColor, 0L, null, L0.A_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 196992, 0, 65498);
            composer.p(true);
            composer.p(true);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            // RecordButtonRestart is shared with LastPaymentButton. The trailing 1 selects this
            // function, and LastPaymentButton passes 0.
            scope.d = new RecordButtonRestart(records, changed, 1);
        }
    }

    /**
     * Chooses what the balance area shows. A non-null accountLabel always shows a labelled
     * BalanceCard. Otherwise an inactive listener shows an inactive BalanceCard, and only then
     * does the ListenerState ordinal decide. Ordinal 0 shows the permission card, 1 the
     * notification settings card, 2 the unsupported device card and 3 a normal BalanceCard. Any
     * other ordinal throws. Fourteen arguments overflow changed, so hideBalance and the three
     * callbacks use slots 0 to 3 of changed1.
     */
    public static final void BalanceSection(String accountLabel, Long lastActivityMillis, ListenerState status,
            boolean inactive, boolean paused, Long balance, Long recordCount, int transactionCount, boolean updating,
            String lastUpdateLabel, boolean hideBalance, Function0 onToggleBalance, Function0 onOpenSettings,
            Function0 onGrantAccess, M.p_2 composer, int changed, int changed1) {
        composer.W(398490461);
        int changedSlot0 = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(accountLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sameSlot1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(lastActivityMillis) ? 32 : 16;
        }
        int sameSlot2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(status) ? 256 : 128;
        }
        int sameSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(inactive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(paused) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(balance) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(recordCount) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(transactionCount) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(updating) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(lastUpdateLabel) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (!composer.g(hideBalance) ? 2 : changedSlot0) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onToggleBalance) ? 32 : sameSlot1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onOpenSettings) ? 256 : sameSlot2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onGrantAccess) ? 2048 : sameSlot3;
        }
        // Both masks must read all-unchanged: 0x12492493 against 306783378 for the ten slots in
        // dirty, and 0x493 against 1170 (0x492) for the four slots in dirty1.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            composer.U(1364531379);
            if (accountLabel != null) {
                // The flags are remapped into BalanceCard's layout. dirty >> 15 & 0xfffe moves
                // balance through lastUpdateLabel (slots 5 to 9) to slots 0 to 4. dirty1 << 15
                // moves hideBalance and onToggleBalance to slots 5 and 6. dirty << 27 & 0x70000000
                // moves accountLabel from slot 0 to slot 9. dirty >> 3 & 0xe gives
                // lastActivityMillis as changed1 slot 0. Defaults 384 (0x180) mark inactive and
                // paused as defaulted.
                int shifted1 = dirty1 << 15;
                BalanceCard(balance, recordCount, transactionCount, updating, lastUpdateLabel, hideBalance,
                        onToggleBalance, false, false, accountLabel, lastActivityMillis, composer,
                        shifted1 & 0x380000 | (dirty >> 15 & 0xfffe | 0x70000 & shifted1) | dirty << 27 & 0x70000000,
                        dirty >> 3 & 0xe, 384);
                // This branch closes its group and returns early. It therefore stores its own
                // scope object with selector 0, because the store at the end of the function would
                // not be reached.
                composer.p(false);
                M.q0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new BalanceSectionRestart(accountLabel, lastActivityMillis, status, inactive, paused,
                            balance, recordCount, transactionCount, updating, lastUpdateLabel, hideBalance,
                            onToggleBalance, onOpenSettings, onGrantAccess, changed, changed1, 0);
                }
                return;
            }
            composer.p(false);
            composer.U(1364550600);
            if (inactive) {
                // Here defaults 512 (0x200) default only the label. inactive is passed as the
                // literal true, with its slot filled as 0xc00000. dirty << 12 & 0xe000000 moves
                // paused from slot 4 to BalanceCard's slot 8, and selector 1 marks this early
                // return.
                int shifted = dirty >> 15;
                int shifted1 = dirty1 << 15;
                BalanceCard(balance, recordCount, transactionCount, updating, lastUpdateLabel, hideBalance,
                        onToggleBalance, true, paused, null, lastActivityMillis, composer,
                        shifted1 & 0x380000 | (shifted & 0xe000
                        | (shifted & 0xe | 0xc00000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00)
                        | shifted1 & 0x70000) | dirty << 12 & 0xe000000, dirty >> 3 & 0xe, 512);
                composer.p(false);
                M.q0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new BalanceSectionRestart(accountLabel, lastActivityMillis, status, inactive, paused,
                            balance, recordCount, transactionCount, updating, lastUpdateLabel, hideBalance,
                            onToggleBalance, onOpenSettings, onGrantAccess, changed, changed1, 1);
                }
                return;
            }
            composer.p(false);
            int ordinal = status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.U(1364566582);
                            composer.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.U(1364591159);
                        int shifted1 = dirty1 << 15;
                        // Defaults 896 (0x380) default inactive, paused and label, so BalanceCard
                        // resolves them to false, false and null itself.
                        BalanceCard(balance, recordCount, transactionCount, updating, lastUpdateLabel, hideBalance,
                                onToggleBalance, false, false, null, lastActivityMillis, composer,
                                dirty >> 15 & 0xfffe | shifted1 & 0x70000 | shifted1 & 0x380000, dirty >> 3 & 0xe,
                                896);
                        composer.p(false);
                    } else {
                        composer.U(1364581122);
                        // dirty1 & 0x1c00 keeps onGrantAccess in slot 3, which is also onAction's
                        // slot in UnsupportedDeviceCard, so no shift is needed. The three texts
                        // are resolved from resources on each pass.
                        UnsupportedDeviceCard(s2.a_2.d0(R.string.listener_connecting_title, composer), s2.a_2.d0(R.string.listener_connecting_text, composer),
                                s2.a_2.d0(R.string.listener_connecting_button, composer), onGrantAccess, composer, dirty1 & 0x1c00);
                        composer.p(false);
                    }
                } else {
                    composer.U(1364571848);
                    // dirty1 << 3 & 0x1c00 moves onOpenSettings from slot 2 up to slot 3, where
                    // NotificationSettingsCard keeps onAction.
                    NotificationSettingsCard(s2.a_2.d0(R.string.history_no_apps_title, composer), s2.a_2.d0(R.string.history_no_apps_text, composer),
                            s2.a_2.d0(R.string.history_no_apps_button, composer), onOpenSettings, composer, dirty1 << 3 & 0x1c00);
                    composer.p(false);
                }
            } else {
                composer.U(1364567501);
                // dirty1 >> 9 & 0xe moves onGrantAccess from slot 3 down to slot 0, the callee's
                // only argument.
                PermissionRequestCard(onGrantAccess, composer, dirty1 >> 9 & 0xe);
                composer.p(false);
            }
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new BalanceSectionRestart(accountLabel, lastActivityMillis, status, inactive, paused, balance,
                    recordCount, transactionCount, updating, lastUpdateLabel, hideBalance, onToggleBalance,
                    onOpenSettings, onGrantAccess, changed, changed1, 2);
        }
    }

    /**
     * Builds the history list screen. Records, balance and record count live in state holders
     * filled through TripleStateLoadLambda, and tickState is shared by the minute ticker, the
     * resume callback and PermissionToggleCallback. From those records the code derives the
     * credit-side filtered list, the source names, a sorted list and a presentation flag pair.
     * While a record is selected, the detail view replaces the whole list. dateFilter is fixed to
     * TODAY yet still has its own slot 1 in dirty, so the slot layout matches the argument order.
     */
    public static final void HistoryScreen(ListenerState status, AudioRoute inputMode, CaptureStatus speakerState,
            String deviceName, boolean updating, int transactionCount, boolean inactive,
            Function0 onOpenNotificationSettings, Function0 onOpenApps, Function0 onGrantAccess, String accountLabel,
            M.p_2 composer, int changed, int changed1) {
        DateFilter dateFilter = DateFilter.TODAY;
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(speakerState, "speakerState");
        Intrinsics.checkNotNullParameter(onOpenNotificationSettings, "onOpenNotificationSettings");
        Intrinsics.checkNotNullParameter(onOpenApps, "onOpenApps");
        composer.W(-1648384622);
        int sameSlot0 = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sameSlot1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(dateFilter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(inputMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(speakerState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(deviceName) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(updating) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.d(transactionCount) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(inactive) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onOpenNotificationSettings) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onOpenApps) ? 536870912 : 268435456;
        }
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composer.h(onGrantAccess) ? 4 : sameSlot0);
        } else {
            dirty1Partial = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirty1Partial | (composer.f(accountLabel) ? 32 : sameSlot1)
                : dirty1Partial;
        // 0x13 keeps bit 0 and the low bits of two slots, and 18 is 0x12, so onGrantAccess and
        // accountLabel must both read unchanged alongside all ten dirty slots.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            Object empty = Composer.Companion.getEmpty();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-517503201);
            Object repositoryValue = composer.K();
            if (repositoryValue == empty) {
                // The repository comes from CaptureDatabase.Companion.getInstance and is
                // read only on the first pass. A later Context change does not replace it, while
                // PairingStore below is rebuilt when the Context changes.
                repositoryValue = CaptureDatabase.Companion.getDatabase(context);
                composer.e0(repositoryValue);
            }
            CaptureDatabase repository = (CaptureDatabase) repositoryValue;
            composer.p(false);
            composer.U(-517496378);
            boolean contextChanged = composer.f(context);
            Object preferencesValue = composer.K();
            if (contextChanged || preferencesValue == empty) {
                preferencesValue = new PairingStore(context);
                composer.e0(preferencesValue);
            }
            PairingStore preferences = (PairingStore) preferencesValue;
            Object hideBalanceValue = C1.d_2.c(-517494222, composer, false);
            M.V_2 policy = M.V_2.j;
            if (hideBalanceValue == empty) {
                // hideBalanceState is seeded once from the stored "hide_balance" string and "true"
                // through Intrinsics.areEqual. A missing key passes null into that call.
                hideBalanceValue = M.d_2.M(Intrinsics.areEqual(preferences.prefs.getString("hide_balance", null), "true"),
                        policy);
                composer.e0(hideBalanceValue);
            }
            MutableState hideBalanceState = (MutableState) hideBalanceValue;
            composer.p(false);
            // lastRefresh and the tick value are passed with the loader to M.d_2.g. The loader
            // itself is created once and holds the three state holders it fills.
            State lastRefreshState = c1.c_2.j(SharedCounter.counterFlow, composer);
            composer.U(-517489524);
            Object recordsValue = composer.K();
            if (recordsValue == empty) {
                recordsValue = M.d_2.M(null, policy);
                composer.e0(recordsValue);
            }
            MutableState recordsState = (MutableState) recordsValue;
            Object balanceValue = C1.d_2.c(-517482717, composer, false);
            if (balanceValue == empty) {
                balanceValue = M.d_2.M(null, policy);
                composer.e0(balanceValue);
            }
            MutableState balanceState = (MutableState) balanceValue;
            Object recordCountValue = C1.d_2.c(-517480701, composer, false);
            if (recordCountValue == empty) {
                recordCountValue = M.d_2.M(null, policy);
                composer.e0(recordCountValue);
            }
            MutableState recordCountState = (MutableState) recordCountValue;
            Object tickValue = C1.d_2.c(-517476231, composer, false);
            if (tickValue == empty) {
                tickValue = M.d_2.M(0, policy);
                composer.e0(tickValue);
            }
            MutableState tickState = (MutableState) tickValue;
            Object emailValue = C1.d_2.c(-517472228, composer, false);
            if (emailValue == empty) {
                Intrinsics.checkNotNullParameter(context, "context");
                // The email flag is read from the "email_account" preferences only on the first
                // pass. ResumeRefresh also receives emailEnabledState, so later changes reach the
                // screen through that object.
                SharedPreferences sharedPreferences = context.getSharedPreferences("email_account", 0);
                // Email is usable only when enabled with a non-blank address and a stored password.
                boolean emailConfigured;
                if (sharedPreferences.getBoolean("enabled", false)) {
                    String address = sharedPreferences.getString("address", null);
                    if ((address == null || StringsKt.isBlank(address) ? null : address) != null
                            && sharedPreferences.getString("password", null) != null) {
                        emailConfigured = true;
                    } else {
                        emailConfigured = false;
                    }
                } else {
                    emailConfigured = false;
                }
                emailValue = M.d_2.M(emailConfigured, policy);
                composer.e0(emailValue);
            }
            MutableState emailEnabledState = (MutableState) emailValue;
            composer.p(false);
            Long lastRefresh = ((Number) lastRefreshState.getValue()).longValue();
            Integer tick = ((Number) tickState.getValue()).intValue();
            composer.U(-517467680);
            Object loadValue = composer.K();
            if (loadValue == empty) {
                loadValue = new TripleStateLoadLambda(repository, recordsState, balanceState, recordCountState, null);
                composer.e0(loadValue);
            }
            Function2 loadEffect = (Function2) loadValue;
            composer.p(false);
            M.d_2.g(lastRefresh, tick, loadEffect, composer);
            Integer tickKey = ((Number) tickState.getValue()).intValue();
            composer.U(-517415250);
            Object tickerValue = composer.K();
            if (tickerValue == empty) {
                tickerValue = new MinuteTickerLambda(tickState, null);
                composer.e0(tickerValue);
            }
            Function2 tickerEffect = (Function2) tickerValue;
            composer.p(false);
            // The ticker is passed the current tick value as its key and holds tickState itself.
            // Any new tick value therefore changes both this key and the loader's key above.
            M.d_2.f(composer, tickerEffect, tickKey);
            androidx.lifecycle.n_2 resumeEvent = androidx.lifecycle.n_2.ON_RESUME;
            composer.U(-517404626);
            boolean contextChangedForResume = composer.h(context);
            Object resumeValue = composer.K();
            if (contextChangedForResume || resumeValue == empty) {
                resumeValue = new ResumeRefresh(context, tickState, emailEnabledState, 3);
                composer.e0(resumeValue);
            }
            Function0 onResume = (Function0) resumeValue;
            composer.p(false);
            // ResumeRefresh is registered for ON_RESUME with tickState and emailEnabledState.
            // PermissionToggleCallback below shares tickState, and both are rebuilt when the
            // Context identity changes.
            e.c_2.a(resumeEvent, null, onResume, composer, 6);
            composer.U(-517393194);
            boolean contextChangedForReceiver = composer.h(context);
            Object receiverValue = composer.K();
            if (contextChangedForReceiver || receiverValue == empty) {
                receiverValue = new ui.ContextStateUpdater(context, tickState, 2);
                composer.e0(receiverValue);
            }
            Object receiverCallback = receiverValue;
            composer.p(false);
            M.d_2.c(context, receiverCallback, composer);
            Object scopeValue = composer.K();
            // The coroutine scope from M.d_2.z is wrapped in M.y_2 and created once. The detail
            // action and the delete dialog both launch work through this same scope.
            if (scopeValue == empty) {
                CoroutineScope newScope = M.d_2.z(composer);
                M.y_2 scopeHolder = new M.y_2(newScope);
                composer.e0(scopeHolder);
                scopeValue = scopeHolder;
            }
            CoroutineScope coroutineScope = ((M.y_2) scopeValue).e;
            composer.U(-517372323);
            Object dialogValue = composer.K();
            if (dialogValue == empty) {
                dialogValue = M.d_2.M(Boolean.FALSE, policy);
                composer.e0(dialogValue);
            }
            MutableState dialogVisibleState = (MutableState) dialogValue;
            composer.p(false);
            List records = (List) recordsState.getValue();
            Object[] queryKeys = new Object[0];
            composer.U(-517369359);
            Object queryInitValue = composer.K();
            if (queryInitValue == empty) {
                queryInitValue = new DefaultLocalProvider(3);
                composer.e0(queryInitValue);
            }
            Object queryInit = queryInitValue;
            composer.p(false);
            // queryState and sourceFilterState come from p0.c_2.f0 with empty key arrays and
            // SaveableInitializer variants 3 and 4. Their values are read right after as query and
            // sourceFilterKey, which then act as inputs to the filter.
            MutableState queryState = (MutableState) p0.c_2.f0(queryKeys, null, queryInit, composer, 3072, 6);
            Object[] sourceFilterKeys = new Object[0];
            composer.U(-517367407);
            Object sourceFilterInitValue = composer.K();
            if (sourceFilterInitValue == empty) {
                sourceFilterInitValue = new DefaultLocalProvider(4);
                composer.e0(sourceFilterInitValue);
            }
            Object sourceFilterInit = sourceFilterInitValue;
            composer.p(false);
            MutableState sourceFilterState = (MutableState) p0.c_2.f0(sourceFilterKeys, null, sourceFilterInit, composer, 3072, 6);
            String query = (String) queryState.getValue();
            String sourceFilterKey = (String) sourceFilterState.getValue();
            composer.U(-517361090);
            boolean recordsChanged = composer.f(records);
            boolean filterInputsChanged = composer.f(query) | recordsChanged | composer.f(sourceFilterKey);
            Object filteredValue = composer.K();
            if (filterInputsChanged || filteredValue == empty) {
                // First, records classified as DEBIT by TransactionParser.classify are dropped, so
                // credit records and those of any other direction stay. A sourceFilter matched by
                // StringsKt.isBlank is treated as no filter. The query is trimmed and lower-cased with
                // Locale.ROOT, so matching does not depend on the device language.
                if (records != null) {
                    ArrayList incoming = new ArrayList<>();
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Capture record = (Capture) item;
                        if (NoticeParser.classify(record.packageName, record.title, record.body)
                                != NoticeKind.DEBIT) {
                            incoming.add(item);
                        }
                    }
                    String rawQuery = (String) queryState.getValue();
                    String sourceFilter = (String) sourceFilterState.getValue();
                    if (StringsKt.isBlank(sourceFilter)) {
                        sourceFilter = null;
                    }
                    Intrinsics.checkNotNullParameter(rawQuery, "query");
                    String trimmedQuery = StringsKt.trim(rawQuery).toString();
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String normalizedQuery = trimmedQuery.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(normalizedQuery, "toLowerCase(...)");
                    ArrayList filtered = new ArrayList<>();
                    // Keep records of the selected source whose texts or date contain the query.
                    for (Object candidate : incoming) {
                        Capture entry = (Capture) candidate;
                        int matchFlag;
                        if (sourceFilter == null || entry.app.equals(sourceFilter)) {
                            boolean matches;
                            // An empty query keeps every record of the chosen source. Otherwise
                            // the source, title and text are searched in order, and the first hit
                            // ends the search. The timestamp is formatted as dd/MM/yyyy only when
                            // all three miss. So a query shaped like a day/month fragment can
                            // match by date even when no text field contains it.
                            if (normalizedQuery.length() == 0) {
                                matches = true;
                            } else {
                                String source = entry.app;
                                Locale rootLocale = Locale.ROOT;
                                Intrinsics.checkNotNullExpressionValue(rootLocale, "ROOT");
                                String sourceLower = source.toLowerCase(rootLocale);
                                Intrinsics.checkNotNullExpressionValue(sourceLower, "toLowerCase(...)");
                                if (!StringsKt.contains(sourceLower, normalizedQuery, false)) {
                                    String titleLower = entry.title.toLowerCase(rootLocale);
                                    Intrinsics.checkNotNullExpressionValue(titleLower, "toLowerCase(...)");
                                    if (!StringsKt.contains(titleLower, normalizedQuery, false)) {
                                        String textLower = entry.body.toLowerCase(rootLocale);
                                        Intrinsics.checkNotNullExpressionValue(textLower, "toLowerCase(...)");
                                        if (!StringsKt.contains(textLower, normalizedQuery, false)) {
                                            String dateText = new SimpleDateFormat("dd/MM/yyyy", rootLocale)
                                                    .format(new Date(entry.epochMs));
                                            Intrinsics.checkNotNull(dateText);
                                            matches = StringsKt.contains(dateText, normalizedQuery, false);
                                        } else {
                                            matches = true;
                                        }
                                    } else {
                                        matches = true;
                                    }
                                } else {
                                    matches = true;
                                }
                            }
                            if (matches) {
                                matchFlag = 1;
                            } else {
                                matchFlag = 0;
                            }
                        } else {
                            matchFlag = 0;
                        }
                        if (matchFlag != 0) {
                            filtered.add(candidate);
                        }
                    }
                    filteredValue = filtered;
                } else {
                    // With no records loaded yet, filteredRecords stays null rather than an empty
                    // list. That keeps "not loaded" and "nothing matched" apart for
                    // HistoryListContent.
                    filteredValue = null;
                }
                composer.e0(filteredValue);
            }
            List filteredRecords = (List) filteredValue;
            composer.p(false);
            composer.U(-517352450);
            boolean recordsChangedForSources = composer.f(records);
            Object sourcesValue = composer.K();
            if (recordsChangedForSources || sourcesValue == empty) {
                if (records != null) {
                    // Source names come from every record, not only the filtered ones, so the
                    // filter choices do not shrink as the query narrows. The collected list goes
                    // through distinct and then sorted, and null records become CollectionsKt.emptyList().
                    ArrayList sourceNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        sourceNames.add(((Capture) iterator.next()).app);
                    }
                    sourcesValue = CollectionsKt.sorted(CollectionsKt.distinct(sourceNames));
                } else {
                    sourcesValue = null;
                }
                if (sourcesValue == null) {
                    sourcesValue = CollectionsKt.emptyList();
                }
                composer.e0(sourcesValue);
            }
            List sources = (List) sourcesValue;
            composer.p(false);
            composer.U(-517337587);
            boolean recordsChangedForSort = composer.f(records);
            Object sortedValue = composer.K();
            if (recordsChangedForSort || sortedValue == empty) {
                if (records != null) {
                    // The sorted copy uses RecordComparators.HISTORY_ORDER and is rebuilt only
                    // when records changes. It drives the empty-state decision and is also passed
                    // to HistoryListContent.
                    sortedValue = CollectionsKt.sortedWith(records, RecordComparators.HISTORY_ORDER);
                } else {
                    sortedValue = null;
                }
                composer.e0(sortedValue);
            }
            List sortedRecords = (List) sortedValue;
            composer.p(false);
            AudioRoute capture = AudioRoute.CAPTURE;
            AudioRoute inputSource;
            // A non-null accountLabel always means CAPTURE. Otherwise inputMode ordinal 0 maps to
            // CAPTURE and 1 to SPEAKER, and any other ordinal throws.
            if (accountLabel != null) {
                inputSource = capture;
            } else {
                int ordinal = inputMode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    inputSource = AudioRoute.SPEAKER;
                } else {
                    inputSource = capture;
                }
            }
            composer.U(-517330299);
            int statusBits = dirty & 0xe;
            // statusBits == 4 means the caller or the comparison marked status as changed. The
            // presentation is rebuilt for that, or for a new sorted list, input source, inactive
            // flag or accountLabel, all of which the block reads.
            boolean presentationChanged = statusBits == 4 | composer.f(sortedRecords) | composer.f(inputSource)
                    | composer.g(inactive) | composer.f(accountLabel);
            Object presentationValue = composer.K();
            if (presentationChanged || presentationValue == empty) {
                boolean noRecords;
                if (sortedRecords != null && !sortedRecords.isEmpty()) {
                    noRecords = false;
                } else {
                    noRecords = true;
                }
                boolean hasRecords = !noRecords;
                // The capture empty state needs three things: CAPTURE input, no sorted records,
                // and inactive, a label or ListenerState.ACTIVE. Example: CAPTURE with status
                // ACTIVE and zero records gives (false, true), and with one record it gives (true,
                // false).
                boolean showCapture = inputSource == capture
                        && (inactive || accountLabel != null || status == ListenerState.ACTIVE);
                HistoryPresentation newPresentation = new HistoryPresentation(hasRecords, showCapture && noRecords);
                composer.e0(newPresentation);
                presentationValue = newPresentation;
            }
            HistoryPresentation presentation = (HistoryPresentation) presentationValue;
            composer.p(false);
            y.w_2 listState = y.z_2.a(composer);
            composer.U(-517319834);
            Object selectedValue = composer.K();
            if (selectedValue == empty) {
                selectedValue = M.d_2.M(null, policy);
                composer.e0(selectedValue);
            }
            MutableState selectedRecordState = (MutableState) selectedValue;
            composer.p(false);
            boolean hasSelection = (Capture) selectedRecordState.getValue() != null;
            composer.U(-517310063);
            Object clearSelectionValue = composer.K();
            if (clearSelectionValue == empty) {
                clearSelectionValue = new StateSetter(selectedRecordState, 17);
                composer.e0(clearSelectionValue);
            }
            Function0 clearSelection = (Function0) clearSelectionValue;
            composer.p(false);
            // hasSelection and a StateSetter with selector 17 are passed to s2.a_2.b. Selectors
            // 16, 17 and 18 pick different setters on the same StateSetter class.
            s2.a_2.b(hasSelection, clearSelection, composer, 48);
            Capture selected = (Capture) selectedRecordState.getValue();
            composer.U(-517307697);
            // With a selected record, only the detail view from a.a_2.c is drawn. The function
            // then closes its group and stores its scope object with selector 1 before returning
            // early. RecordDetailAction is rebuilt when the selected record or the scope changes,
            // and it receives the repository and the selection holder.
            if (selected != null) {
                composer.U(-517305007);
                Object dismissDetailValue = composer.K();
                if (dismissDetailValue == empty) {
                    dismissDetailValue = new StateSetter(selectedRecordState, 18);
                    composer.e0(dismissDetailValue);
                }
                Function0 onDismissDetail = (Function0) dismissDetailValue;
                composer.p(false);
                composer.U(-517302986);
                boolean detailInputsChanged = composer.f(selected) | composer.h(coroutineScope);
                Object detailActionValue = composer.K();
                if (detailInputsChanged || detailActionValue == empty) {
                    detailActionValue = new MainScreenActions(selected, coroutineScope, selectedRecordState,
                            repository, 1);
                    composer.e0(detailActionValue);
                }
                Function1 onDetailAction = (Function1) detailActionValue;
                composer.p(false);
                RecordDetail.show(selected, onDismissDetail, onDetailAction, composer, 48);
                composer.p(false);
                M.q0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new HistoryScreenRestart(status, inputMode, speakerState, deviceName, updating,
                            transactionCount, inactive, onOpenNotificationSettings, onOpenApps, onGrantAccess,
                            accountLabel, changed, changed1, 1);
                }
                return;
            }
            composer.p(false);
            Y.o_2 listModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.c_2.c);
            float horizontalPadding = 20;
            x.X_2 contentPadding = new x.X_2(horizontalPadding, 0, horizontalPadding, 24);
            Arrangement.HorizontalOrVertical itemSpacing = x.j_2.g(12);
            composer.U(-517271629);
            // The | operator evaluates every term, so all composer.h and composer.f calls run in
            // the same order on every pass. Swapping to || would skip later calls whenever an
            // earlier term was true. The masked comparisons test the caller-side changed bit of
            // each argument slot, for example 0x70 == 32 for dateFilter.
            boolean contentChanged = (dirty1 & 0xe) == 4 | (dirty & 0x70) == 32 | composer.h(records)
                    | (dirty1 & 0x70) == 32 | composer.f(inputSource)
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.h(sortedRecords)
                    | statusBits == 4
                    | (0x1c00000 & dirty) == 8388608 | (0x380000 & dirty) == 1048576 | (0x70000 & dirty) == 131072
                    | composer.h(preferences)
                    | (0x70000000 & dirty) == 536870912 | (0xe000000 & dirty) == 67108864 | composer.f(queryState)
                    | composer.f(sourceFilterState)
                    | composer.h(sources) | composer.h(filteredRecords);
            Object listContentValue = composer.K();
            if (contentChanged || listContentValue == empty) {
                // HistoryListContent captures every state holder rather than its current value, so
                // values written into those holders are read by the list content itself. It is
                // rebuilt only when contentChanged is true.
                HistoryListContent listContent = new HistoryListContent(records, filteredRecords, onGrantAccess,
                        accountLabel, dialogVisibleState, inputSource, speakerState, deviceName, sortedRecords,
                        status, inactive, transactionCount, updating, preferences, onOpenApps,
                        onOpenNotificationSettings, emailEnabledState, balanceState, recordCountState,
                        hideBalanceState, queryState, sourceFilterState, sources, selectedRecordState);
                composer.e0(listContent);
                listContentValue = listContent;
            }
            Function1 listContentBuilder = (Function1) listContentValue;
            composer.p(false);
            c0.d_2.a(listModifier, listState, contentPadding, false, itemSpacing, null, null, false,
                    listContentBuilder, composer, 24576, 232);
            // The confirmation dialog is shown while dialogVisibleState is true. Its dismiss
            // action is StateSetter selector 16 on the same holder. Its confirm content,
            // DeleteConfirmContent, gets the coroutine scope and the repository, and its texts come
            // from HistoryDialogs.
            if ((Boolean) dialogVisibleState.getValue()) {
                composer.U(-517017389);
                Object dismissDialogValue = composer.K();
                MutableState dialogState = dialogVisibleState;
                if (dismissDialogValue == empty) {
                    dismissDialogValue = new StateSetter(dialogState, 16);
                    composer.e0(dismissDialogValue);
                }
                Function0 onDismissDialog = (Function0) dismissDialogValue;
                composer.p(false);
                J.C0_2.a(onDismissDialog,
                        U.f_2.b(1536005532, new DeleteConfirmContent(coroutineScope, dialogState, repository, 2), composer),
                        null, U.f_2.b(566115034, new DialogDismissContent(dialogState, 6), composer), null,
                        HistoryDialogs.TITLE, HistoryDialogs.TEXT, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 0, 16276);
            }
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new HistoryScreenRestart(status, inputMode, speakerState, deviceName, updating,
                    transactionCount, inactive, onOpenNotificationSettings, onOpenApps, onGrantAccess, accountLabel,
                    changed, changed1, 0);
        }
    }

    /**
     * Shows a card whose content is PermissionCardContent with selector 2 and the grant callback.
     * Only slot 0 is tracked, and the stored scope object is IsStatusBarScrimVisible with selector
     * 5.
     */
    public static final void PermissionRequestCard(Function0 onGrantAccess, M.p_2 composer, int changed) {
        composer.W(-136801182);
        if ((((changed & 6) == 0 ? (composer.h(onGrantAccess) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.B()) {
            composer.P();
        } else {
            p0.c_2.f(null, 0L, 0L, U.f_2.b(1341534379, new PermissionCardContent(onGrantAccess, 2), composer),
                    composer, 3072, 7);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ui.ScreenRecomposer(changed, 5, onGrantAccess);
        }
    }

    public static final void LastPaymentButton(List records, M.p_2 composer, int changed) {
        composer.W(203532052);
        if ((((changed & 6) == 0 ? (composer.h(records) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-516341219);
            boolean recordsChanged = composer.f(records);
            Object paymentValue = composer.K();
            Object empty = Composer.Companion.getEmpty();
            // The latest payment is rebuilt when records changes. It keeps only verified records
            // whose paymentType is not NOT_PAYMENT and then pairs each with
            // TransactionParser.parsePayment. Records whose parse returns null are dropped. With
            // null records or no surviving pair, payment stays null.
            if (recordsChanged || paymentValue == empty) {
                PaymentNotice latestPayment = null;
                if (records != null) {
                    ArrayList payments = new ArrayList<>();
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Capture record = (Capture) item;
                        if (record.verified) {
                            PaymentType notPayment = PaymentType.NOT_PAYMENT;
                            if (record.verdict != notPayment) {
                                payments.add(item);
                            }
                        }
                    }
                    ArrayList pairs = new ArrayList<>();
                    for (Capture record : (ArrayList<Capture>) payments) {
                        PaymentNotice info = NoticeParser.parseNotice(record.packageName, record.title,
                                record.body);
                        Pair pair;
                        if (info != null) {
                            pair = new Pair(record, info);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    // Pick the payment with the latest timestamp.
                    Iterator pairIterator = pairs.iterator();
                    Object latest;
                    // The scan keeps the first pair and replaces it only on a strictly later
                    // timestamp, so ties keep the earlier entry in list order. Example: timestamps
                    // 100, 300, 300 select the first 300.
                    if (!pairIterator.hasNext()) {
                        latest = null;
                    } else {
                        latest = pairIterator.next();
                        if (pairIterator.hasNext()) {
                            long latestTime = ((Capture) ((Pair) latest).getFirst()).epochMs;
                            do {
                                Object next = pairIterator.next();
                                long time = ((Capture) ((Pair) next).getFirst()).epochMs;
                                if (latestTime < time) {
                                    latest = next;
                                    latestTime = time;
                                }
                            } while (pairIterator.hasNext());
                        }
                    }
                    Pair latestPair = (Pair) latest;
                    if (latestPair != null) {
                        latestPayment = (PaymentNotice) latestPair.getSecond();
                    }
                }
                paymentValue = latestPayment;
                composer.e0(paymentValue);
            }
            PaymentNotice payment = (PaymentNotice) paymentValue;
            composer.p(false);
            SpeechStrings labels = new SpeechStrings(s2.a_2.d0(R.string.speech_notice_from, composer),
                    s2.a_2.d0(R.string.speech_notice, composer), s2.a_2.d0(R.string.speech_payment_received, composer),
                    s2.a_2.d0(R.string.speech_currency, composer), s2.a_2.d0(R.string.speech_payment_from, composer),
                    s2.a_2.d0(R.string.speech_payment_from_name, composer));
            Y.l_2 base = Y.l_2.a;
            Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            MeasurePolicy boxPolicy = x.o_2.e(Y.b_2.i, false);
            int boxHash = composer.P;
            CompositionLocalMap boxLocals = composer.m();
            Y.o_2 boxModifier = Y.a_2.d(composer, fillWidth);
            x0.k_2.d.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, x0.j_2.f, boxPolicy);
            M.d_2.U(composer, x0.j_2.e, boxLocals);
            x0.h_2 setCompositeHash = x0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                r.a_2.h(boxHash, composer, boxHash, setCompositeHash);
            }
            M.d_2.U(composer, x0.j_2.d, boxModifier);
            // The button is enabled only when a payment was found. Only then does its modifier
            // gain the c0.j_2.A call with MUTED_COLOR, while a disabled button keeps the bare base
            // modifier. Both cases keep the 52 passed to c_2.g.
            boolean enabled = payment != null;
            C.d_2 shape = C.e_2.a();
            x.X_2 defaultPadding = J.l_2.a;
            long contentColor = f0.u_2.c;
            long disabledContainer = AppColors.DISABLED_CONTAINER;
            long disabledContent = AppColors.SECONDARY_TEXT;
            long containerColor = BalanceScreens.MUTED_COLOR;
            J.k_2 colors = J.l_2.a(containerColor, contentColor, disabledContainer, disabledContent, composer, 0);
            float noElevation = 0;
            J.p_2 elevation = J.l_2.b(noElevation, noElevation, 28);
            Y.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(base, 52, Float.NaN)
                    .k(payment != null ? c0.j_2.A(base, 10, C.e_2.a(), false, containerColor, containerColor) : base);
            composer.U(490418575);
            // LastPaymentAction is rebuilt when the payment, Context or label bundle changes.
            // SpeechStrings is created anew on every pass from six resources, so its change check
            // compares with composer.f rather than composer.h.
            boolean clickInputsChanged = composer.f(payment) | composer.h(context) | composer.f(labels);
            Object clickValue = composer.K();
            if (clickInputsChanged || clickValue == empty) {
                clickValue = new LastPaymentAction(payment, context, labels, 3);
                composer.e0(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.p(false);
            J.C0_2.b(onClick, buttonModifier, enabled, shape, colors, elevation, null, null, null,
                    U.f_2.b(1136234122, new LastPaymentContent(2, payment), composer), composer, 805306368, 448);
            composer.p(true);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RecordButtonRestart(records, changed, 0);
        }
    }

    /**
     * Shows the notification settings message as a card of CardSectionContent with selector 0.
     * UnsupportedDeviceCard uses the same content class with selector 1, and the two pass
     * ParamsAction selectors 1 and 0 respectively. 0x493 against 1170 requires all four argument
     * slots to read unchanged.
     */
    public static final void NotificationSettingsCard(String title, String message, String actionLabel,
            Function0 onAction, M.p_2 composer, int changed) {
        composer.W(626235865);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(actionLabel) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onAction) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.P();
        } else {
            p0.c_2.f(null, 0L, 0L,
                    U.f_2.b(657032226, new CardSectionContent(title, message, onAction, actionLabel, 0), composer),
                    composer, 3072, 7);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ParamsAction(title, message, actionLabel, onAction, changed, 1);
        }
    }

    /**
     * Wraps the speaker state and device name in a card built from CardContent with selector 5, a
     * different constructor from the one TransactionItem uses. SpeakerStatusRestart selector 0
     * marks this function, and SpeakerStatusText uses selector 1.
     */
    public static final void SpeakerStatusCard(ButtonState state, String deviceName, M.p_2 composer,
            int changed) {
        composer.W(-1137017374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(deviceName) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            p0.c_2.f(null, 0L, 0L, U.f_2.b(-1406470997, new ScreenContentLambda(deviceName, 5, state), composer), composer,
                    3072, 7);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SpeakerStatusRestart(state, deviceName, changed, 0);
        }
    }

    /**
     * Picks a status line by the ConnectionState ordinal and colours it by the named constant.
     * Ordinals 1 and 3 always use resource R.string.speaker_status_searching. Ordinal 0 uses that same resource when
     * deviceName is non-null and not matched by StringsKt.isBlank, and R.string.speaker_unpaired otherwise. Ordinal 2
     * puts the name into R.string.speaker_connected_to, falling back to R.string.connection_connected without a name. Any other ordinal
     * throws.
     */
    public static final void SpeakerStatusText(ButtonState state, String deviceName, M.p_2 composer,
            int changed) {
        String name = deviceName;
        composer.W(-387634314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(deviceName) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            int ordinal = state.ordinal();
            String statusText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.U(782348217);
                            composer.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        statusText = C1.d_2.e(composer, 782360215, R.string.speaker_status_searching, composer, false);
                    } else {
                        composer.U(-1516954053);
                        statusText = null;
                        // name shadows deviceName so the blank case can be reduced to null without
                        // touching the argument. The SpeakerStatusRestart object still receives
                        // the original deviceName.
                        if (deviceName == null || StringsKt.isBlank(deviceName)) {
                            name = null;
                        }
                        composer.U(782351110);
                        if (name != null) {
                            statusText = s2.a_2.e0(R.string.speaker_connected_to, new Object[]{name}, composer);
                        }
                        composer.p(false);
                        if (statusText == null) {
                            statusText = s2.a_2.d0(R.string.connection_connected, composer);
                        }
                        composer.p(false);
                    }
                } else {
                    statusText = C1.d_2.e(composer, 782357303, R.string.speaker_status_searching, composer, false);
                }
            } else {
                composer.U(782363401);
                if (deviceName != null && !StringsKt.isBlank(deviceName)) {
                    statusText = C1.d_2.e(composer, -1516428789, R.string.speaker_status_searching, composer, false);
                } else {
                    statusText = C1.d_2.e(composer, -1516512148, R.string.speaker_unpaired, composer, false);
                }
                composer.p(false);
            }
            G0.J_2 captionStyle = ((J.I1_2) composer.k(J.J1_2.a)).l;
            composer.U(782373127);
            long textColor;
            // CONNECTED uses AppColors.CONNECTED. CONNECTING, DISCONNECTED and IDLE use the
            // theme's s color read through J.O_2.a, and any other constant throws, even though the
            // text above has already been chosen.
            if (state == ButtonState.CONNECTED) {
                textColor = AppColors.CONNECTED;
            } else {
                if (state != ButtonState.CONNECTING && state != ButtonState.DISCONNECTED
                        && state != ButtonState.IDLE) {
                    throw new NoWhenBranchMatchedException();
                }
                textColor = ((J.M_2) composer.k(J.O_2.a)).s;
            }
            composer.p(false);
            J.D1_2.b(statusText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 0, 0, 65530);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SpeakerStatusRestart(state, deviceName, changed, 1);
        }
    }

    /**
     * Same structure as NotificationSettingsCard, with CardSectionContent selector 1 and
     * ParamsAction selector 0. BalanceSection passes it three resource strings and the grant
     * callback.
     */
    public static final void UnsupportedDeviceCard(String title, String message, String actionLabel,
            Function0 onAction, M.p_2 composer, int changed) {
        composer.W(204589802);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(actionLabel) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onAction) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.P();
        } else {
            p0.c_2.f(null, 0L, 0L,
                    U.f_2.b(1159276993, new CardSectionContent(title, message, onAction, actionLabel, 1), composer),
                    composer, 3072, 7);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ParamsAction(title, message, actionLabel, onAction, changed, 0);
        }
    }

    /**
     * Draws a card holding a single message text through MessageCardContent with selector 5. The
     * body is bypassed only when the message slot reads unchanged.
     */
    public static final void MessageCard(String message, M.p_2 composer, int changed) {
        composer.W(-1490586004);
        if ((((changed & 6) == 0 ? (composer.f(message) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            p0.c_2.f(null, 0L, 0L, U.f_2.b(-1377815549, new MessageCardContent(message, 5), composer), composer,
                    3072, 7);
        }
        M.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StringDispatchLambda(changed, 5, message);
        }
    }

    /** ScreenRecomposer's name (variant 5) for PermissionRequestCard. */
    public static final void ActionPanel(Function0 onGrantAccess, M.p_2 composer, int changed) {
        PermissionRequestCard(onGrantAccess, composer, changed);
    }

    /** StringDispatchLambda's name (kind 5) for MessageCard. */
    public static final void SectionHeader(String message, M.p_2 composer, int changed) {
        MessageCard(message, composer, changed);
    }
}
