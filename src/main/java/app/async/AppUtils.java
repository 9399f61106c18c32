/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: readAllChars is
 * TextStreamsKt.readText (the licence check reads its answer through it). Its Compose members
 * hand on to the Compose stand-in: intToSp / doubleToSp / toSp = Int.sp / Double.sp, createTextSpec =
 * Font(resId, weight). As Compose text's SegmentFinder it declares previousBoundary / nextBoundary, which
 * the segment finders that extend it implement. The app code that shares the class is added elsewhere.
 * onCaptureSaved is the hand-off after a verified bank capture is stored (by the notification
 * listener, the SMS path and the mailbox watch): on a group owner it relays the capture to the
 * group's members, each packet sealed with the member's key, on a thread of its own, and over Bluetooth. unsubscribeFromTopic
 * is the Firebase topic wrapper of appsupport.AppUtils under this class's name. nextConnectionState
 * steps the speaker's BLE link state on each link event. The app composables at the end: the searchable list
 * of installed apps (the search field unless COMPACT, the rows filtered by the query unless SEARCH_ONLY, the
 * count of chosen apps in COMPACT), the count, one app's row with its switch, a provider's switch row, a list
 * of picks, the result of an image shared to the app, and two whose bodies are not in the first commit (only
 * their restart lambdas are), which compose nothing; assignBooleanState sets a Boolean state.
 */
package app.async;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ble.status.ButtonState;
import app.ble.status.ConnectionStep;
import app.ble.status.LinkEvent;
import app.ble.status.LinkReset;
import app.ble.status.ScanningStep;
import app.ble2.GroupActions;
import app.ble2.GroupRole;
import app.ble2.GroupStore;
import app.ble2.PaymentMessage;
import app.ble2.RemoteCapture;
import app.callback.UnaryFunction;
import app.capture.CaptureSource;
import app.compose.util.ComposeUtils;
import app.email.ui.EmailSettingsUtils;
import kotlin.Unit;

import app.email.AuthProvider;
import app.email.EmailResult;
import app.email.Failed;
import app.email.ImapClient;
import app.email.ImapException;
import app.email.ImapMailbox;
import app.email.ListenerCall;
import app.email.Ok;
import app.main.BrebOutcome;
import app.main.BrebShare;
import app.main.DisplayMode;
import app.main.InstalledApp;
import co.milerio.app.R;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public abstract class AppUtils {
    public abstract int previousBoundary(int offset);

    public abstract int nextBoundary(int offset);

    public static String readAllChars(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }

    /**
     * The speaker link's next state after an event: a reset is IDLE, a scan start is CONNECTING
     * unless the link has just dropped (a retry scan keeps DISCONNECTED showing), a connect attempt
     * is CONNECTING and a subscribed link is CONNECTED.
     */
    public static ButtonState nextConnectionState(ButtonState current, LinkEvent event) {
        if (event == LinkReset.EMPTY) {
            return ButtonState.IDLE;
        }
        if (event == ConnectionStep.READY) {
            return ButtonState.CONNECTED;
        }
        return event == ScanningStep.SCANNING && current == ButtonState.DISCONNECTED ? current : ButtonState.CONNECTING;
    }

    /**
     * Whether a stored capture counts as a payment in the shared summary: the user's verdict when
     * there is one, otherwise a verified capture whose notice reads as a credit.
     */
    public static boolean isCreditCapture(app.capture.Capture capture) {
        if (capture.verdict != null) {
            return capture.verdict == app.capture.PaymentType.PAYMENT;
        }
        return capture.verified && app.capture.NoticeParser.classify(capture.packageName, capture.title, capture.body)
                == app.capture.NoticeKind.CREDIT;
    }

    /** An amount in cents as pesos: "$1.234.567", with ",05" added when there are cents. */
    public static String formatMoneyCents(long cents) {
        long abs = Math.abs(cents);
        String text = (cents < 0 ? "-$" : "$") + app.email.AmountParser.formatAmount(abs);
        return abs % 100 == 0 ? text : text + String.format(java.util.Locale.ROOT, ",%02d", abs % 100);
    }

    /** The mailbox check of a Microsoft account: XOAUTH2 with its access token. */
    public static EmailResult checkOutlookMailbox(String address, String accessToken) {
        return checkMailbox(AuthProvider.MICROSOFT, address, accessToken);
    }

    /**
     * Connects to the provider's IMAP host, signs in (XOAUTH2 for Microsoft, LOGIN with the app
     * password otherwise) and reads the inbox: Ok with its UIDVALIDITY and UIDNEXT, or Failed with
     * the kind of error that stopped it.
     */
    public static EmailResult checkMailbox(AuthProvider provider, String address, String secret) {
        ListenerCall signIn = new ListenerCall(provider == AuthProvider.MICROSOFT ? 0 : 1, address, secret);
        try (ImapClient client = new ImapClient(provider.imapHost)) {
            client.connect();
            signIn.invoke(client);
            ImapMailbox mailbox = client.selectInboxState();
            return new Ok(mailbox.uidValidity, mailbox.uidNext);
        } catch (Exception e) {
            if (e instanceof ImapException) {
                return new Failed(((ImapException) e).kind);
            }
            throw e;
        }
    }

    public static long intToSp(int value) {
        return D2.b_2.R(value);
    }

    public static long doubleToSp(double value) {
        return D2.b_2.Q(value);
    }

    public static long toSp(int value) {
        return D2.b_2.R(value);
    }

    public static L0.H_2 createTextSpec(int resId, L0.A_2 weight) {
        return new L0.H_2(resId, weight);
    }

    /**
     * Hands a stored capture on to the group members when this device owns a group
     * (GroupActions.sendToMembers: by the relay and over Bluetooth).
     */
    public static void onCaptureSaved(Context context, long id, String packageName, String app, String title,
                                      String body, long epochMs, CaptureSource source) {
        GroupStore store = new GroupStore(context);
        if (store.getRole() != GroupRole.OWNER) {
            return;
        }
        GroupActions.sendToMembers(context, new PaymentMessage(new RemoteCapture(packageName, app, title, body, epochMs,
                source == null ? null : source.rawValue)));
    }

    /**
     * Routes a Bre-B payload read from a QR scan or a shared image into the Bre-B screen's states:
     * one that fails the CRC check only sets invalidCode; a valid one clears invalidCode, puts the
     * payload into code and its merchant into result, and into status the merchant of the code the
     * store already holds for its slot when that code differs (the screen then asks to replace it),
     * else null. source, email and progress stay as the screen set them.
     */
    public static void routeScannedValue(app.capture.PairingStore store, MutableState source, MutableState code,
                                         MutableState email, MutableState status, MutableState invalidCode,
                                         MutableState progress, MutableState result, String text) {
        String payload = text.trim();
        if (!app.capture.PaymentHelpersKt.isValidCrcPayload(payload)) {
            invalidCode.setValue(Boolean.TRUE);
            return;
        }
        invalidCode.setValue(Boolean.FALSE);
        String stored = store.getDefaultBrebCode();
        status.setValue(stored == null || stored.equals(payload) ? null : app.capture.PaymentHelpersKt.parseTaggedFields(stored));
        code.setValue(payload);
        result.setValue(app.capture.PaymentHelpersKt.parseTaggedFields(payload));
    }

    public static void unsubscribeFromTopic(Context context, String topic) {
        appsupport.AppUtils.unsubscribeFromTopic(context, topic);
    }

    public static void assignBooleanState(MutableState<Object> state, boolean value) {
        state.setValue(value);
    }

    public static void renderSearchableList(DisplayMode mode, List<InstalledApp> apps, Set<String> selected, String query,
            Function1 onQueryChange, Function2 onToggle, M.p_2 composer, int changed) {
        if (mode != DisplayMode.COMPACT) {
            J.p0_2.a(query, onQueryChange, null, true, false, null,
                    (Function2) (c, f) -> ComposeUtils.text(s2.a_2.d0(R.string.apps_search, (M.p_2) c), (M.p_2) c), null, null, null, null,
                    null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
        } else {
            renderSelectedCount(selected.size(), composer, 0);
        }
        if (mode == DisplayMode.SEARCH_ONLY) {
            return;
        }
        String needle = query.trim().toLowerCase(Locale.ROOT);
        for (InstalledApp app : apps) {
            if (app.key.toLowerCase(Locale.ROOT).contains(needle) || app.id.toLowerCase(Locale.ROOT).contains(needle)) {
                renderProfileOptionCard(app, selected.contains(app.id), true, (Function1) on -> onToggle.invoke(app.id, on), composer, 0);
            }
        }
    }

    public static void renderSelectedCount(int count, M.p_2 composer, int changed) {
        ComposeUtils.text(s2.a_2.X(R.plurals.apps_selected_count, count, new Object[]{count}, composer), composer);
    }

    public static void renderProfileOptionCard(InstalledApp app, boolean checked, boolean enabled, Function1 onCheckedChange,
            M.p_2 composer, int changed) {
        ComposeUtils.text(app.key, composer);
        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, enabled, null, null, composer, 0, 0);
    }

    public static void renderProviderField(int changed, M.p_2 composer, Function1 onCheckedChange, String title, boolean checked) {
        ComposeUtils.text(title, composer);
        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, true, null, null, composer, 0, 0);
    }

    public static void renderItemList(List items, UnaryFunction onPick, M.p_2 composer, int changed) {
        for (Object item : items) {
            ComposeUtils.textButton(String.valueOf(item), () -> onPick.invoke(item), composer);
        }
    }

    /** A settings action's status message: StatusKind has only NONE, which shows nothing. */
    public static void renderStatusMessage(app.main.StatusKind kind, M.p_2 composer, int changed) {
    }

    /**
     * The result of an image shared to the app. An imported Bre-B payload is routed once per share as
     * the Bre-B screen routes a scanned one, and kept for the bank slot chosen there: at once, or after
     * ConfirmationDialog when it replaces a different code. The merchant is named, and the slot's status shown.
     */
    public static void renderShareScreen(BrebShare share, M.p_2 composer, int changed) {
        int message = share.outcome == BrebOutcome.IMPORTED ? R.string.breb_share_imported
                : share.outcome == BrebOutcome.NOT_BREB ? R.string.breb_share_not_breb : R.string.breb_share_unreadable;
        ComposeUtils.text(s2.a_2.d0(message, composer), composer);
        if (share.outcome != BrebOutcome.IMPORTED) {
            return;
        }
        app.capture.PairingStore store = new app.capture.PairingStore((Context) composer.k(AndroidCompositionLocals_androidKt.b));
        MutableState[] s = new MutableState[8];
        for (int i = 0; i < 8; i++) {
            s[i] = app.main.EmailScreenKt.state(composer, -1720000040 - i, null);
        }
        Function0 save = () -> {
            store.setBrebCode(store.getBrebSlot(), (String) s[1].getValue());
            s[3].setValue(null);
            return Unit.INSTANCE;
        };
        if (!Long.valueOf(share.id).equals(s[7].getValue())) {
            s[7].setValue(share.id);
            routeScannedValue(store, s[0], s[1], s[2], s[3], s[4], s[5], s[6], share.payload);
            if (s[3].getValue() == null) {
                save.invoke();
            }
        }
        ComposeUtils.text(s2.a_2.e0(R.string.breb_share_merchant,
                new Object[] {EmailSettingsUtils.merchant((app.capture.BreBMerchant) s[6].getValue())}, composer), composer);
        new app.main.CardContent(2, store.getDefaultBrebCode()).invoke(null, composer, 0);
        if (s[3].getValue() != null) {
            EmailSettingsUtils.ConfirmationDialog((app.capture.BreBMerchant) s[3].getValue(), (app.capture.BreBMerchant) s[6].getValue(),
                    save, () -> {
                        s[3].setValue(null);
                        return Unit.INSTANCE;
                    }, composer, 0);
        }
    }

    public static void renderModeLabels(int changed, M.p_2 composer, boolean flag) {
    }

    public static void renderPromptSection(int changed, M.p_2 composer, boolean flag) {
    }
}
