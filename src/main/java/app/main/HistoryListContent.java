/*
 * The body of the history screen's LazyColumn. On a capture phone it shows the balance section (or
 * the card the listener state calls for), the search field with the source chips, the repeat-last-
 * payment, share and delete actions, the list title and one row per matching capture, newest first;
 * on a speaker phone it shows the link status card instead of the balance. An empty history or an
 * empty search shows a message card. Tapping a row selects it, which opens the record detail.
 */
package app.main;

import java.util.List;

import app.ble.status.CaptureStatus;
import app.capture.AudioRoute;
import app.capture.Capture;
import app.capture.PairingStore;
import app.sms.ListenerState;
import app.ui.ActionRunnable;
import co.milerio.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

/**
 * The fields are final and are captured by the item lambdas registered in invoke, so every item
 * added in one pass reads the same lists and state holders.
 */
public final class HistoryListContent implements Function1<Object, Object> {
    /**
     * Null means the history is not known yet; then only the balance or status item is added.
     */
    public final List records;
    /**
     * The captures drawn as rows and handed to the export button; it is iterated without a null
     * check, so it must be non-null whenever records is.
     */
    public final List filteredRecords;
    public final Function0 onGrantAccess;
    public final String accountLabel;
    public final MutableState dialogVisible;
    public final AudioRoute inputSource;
    public final CaptureStatus speakerState;
    public final String deviceName;
    /**
     * Read only for its first element, whose epochMs is taken as the latest activity time.
     */
    public final List sortedRecords;
    public final ListenerState status;
    public final boolean inactive;
    public final int transactionCount;
    public final boolean updating;
    public final PairingStore preferences;
    public final Function0 onOpenApps;
    public final Function0 onOpenNotificationSettings;
    public final MutableState emailEnabled;
    public final MutableState balance;
    public final MutableState recordCount;
    public final MutableState hideBalance;
    public final MutableState query;
    public final MutableState sourceFilter;
    public final List sources;
    public final MutableState selectedRecord;

    public HistoryListContent(List records, List filteredRecords, Function0 onGrantAccess, String accountLabel,
            MutableState dialogVisible, AudioRoute inputSource, CaptureStatus speakerState, String deviceName, List sortedRecords,
            ListenerState status, boolean inactive, int transactionCount, boolean updating, PairingStore preferences,
            Function0 onOpenApps, Function0 onOpenNotificationSettings, MutableState emailEnabled, MutableState balance, MutableState recordCount,
            MutableState hideBalance, MutableState query, MutableState sourceFilter, List sources, MutableState selectedRecord) {
        this.records = records;
        this.filteredRecords = filteredRecords;
        this.onGrantAccess = onGrantAccess;
        this.accountLabel = accountLabel;
        this.dialogVisible = dialogVisible;
        this.inputSource = inputSource;
        this.speakerState = speakerState;
        this.deviceName = deviceName;
        this.sortedRecords = sortedRecords;
        this.status = status;
        this.inactive = inactive;
        this.transactionCount = transactionCount;
        this.updating = updating;
        this.preferences = preferences;
        this.onOpenApps = onOpenApps;
        this.onOpenNotificationSettings = onOpenNotificationSettings;
        this.emailEnabled = emailEnabled;
        this.balance = balance;
        this.recordCount = recordCount;
        this.hideBalance = hideBalance;
        this.query = query;
        this.sourceFilter = sourceFilter;
        this.sources = sources;
        this.selectedRecord = selectedRecord;
    }

    /** Adds one item whose content is the given (item scope, composer, changed) block. */
    private static void item(y.h_2 scope, Object key, Function3 content) {
        // The key must be non-null, since key.hashCode() is called on it; the same key goes both
        // to the scope and into the content wrapper.
        y.h_2.a(scope, key, new U.a_2(key.hashCode(), content, true), 2);
    }

    @Override
    public final Object invoke(Object p1) {
        y.h_2 scope = (y.h_2) p1;
        // Computed once per pass and captured by the lambdas below; any route other than CAPTURE
        // is treated as a speaker phone.
        boolean capture = inputSource == AudioRoute.CAPTURE;
        item(scope, "balance", (s, c, changed) -> {
            M.p_2 composer = (M.p_2) c;
            if (capture) {
                // A null or empty list gives no last activity; otherwise the first capture's
                // epochMs is used.
                Long lastActivity = sortedRecords == null || sortedRecords.isEmpty() ? null
                        : ((Capture) sortedRecords.get(0)).epochMs;
                BalanceScreens.BalanceSection(accountLabel, lastActivity, status, inactive, false, (Long) balance.getValue(),
                        (Long) recordCount.getValue(), transactionCount, updating, null, (Boolean) hideBalance.getValue(),
                        new ActionRunnable(preferences, 9, hideBalance), onOpenApps, onGrantAccess, composer, 0, 0);
            } else {
                // speakerState is dereferenced only here, so it must be non-null on a speaker
                // phone.
                BalanceScreens.SpeakerStatusCard(speakerState.state, deviceName, composer, 0);
            }
            return Unit.INSTANCE;
        });
        // Without history data nothing else is added, not even the empty message card.
        if (records == null) {
            return Unit.INSTANCE;
        }
        // Search, actions and title appear only when history exists, so an empty history shows
        // just the balance item and the message card.
        if (!records.isEmpty()) {
            item(scope, "search", (s, c, changed) ->
                    new PairingContentLambda(query, sourceFilter, sources).invoke(s, c, 0));
            if (capture) {
                item(scope, "actions", (s, c, changed) -> {
                    M.p_2 composer = (M.p_2) c;
                    // The last-payment button sees the whole history while the export button gets
                    // only filteredRecords, so an export follows the current search and source
                    // filter.
                    BalanceScreens.LastPaymentButton(records, composer, 0);
                    BalanceScreens.HistoryExportButton(filteredRecords, composer, 0);
                    // Only raises dialogVisible; nothing is deleted from this callback.
                    Function0 onDelete = () -> {
                        dialogVisible.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    };
                    J.C0_2.g(onDelete, null, true, null, null, null, null, null, null,
                            U.f_2.b(-1284663171, new HistoryDialogs(R.string.history_delete_button), composer), composer, 0, 0);
                    return Unit.INSTANCE;
                });
            }
            item(scope, "title", new ScreenContentLambda(query, 4, sourceFilter));
        }
        // Each lambda captures its own record, so a tap stores exactly that capture in
        // selectedRecord; record.id serves as that row's item key.
        for (Object element : filteredRecords) {
            Capture record = (Capture) element;
            Function0 onClick = () -> {
                selectedRecord.setValue(record);
                return Unit.INSTANCE;
            };
            item(scope, record.id, (s, c, changed) -> {
                BalanceScreens.TransactionItem(record, onClick, Y.l_2.a, (M.p_2) c, 0);
                return Unit.INSTANCE;
            });
        }
        if (filteredRecords.isEmpty()) {
            // Example: five captures and a search matching none give history_no_results; no
            // captures on a speaker phone give history_empty_speaker; no captures on a capture
            // phone give history_empty_email when emailEnabled is true and history_empty
            // otherwise.
            int message = !records.isEmpty() ? R.string.history_no_results
                    : !capture ? R.string.history_empty_speaker
                    : (Boolean) emailEnabled.getValue() ? R.string.history_empty_email : R.string.history_empty;
            // The card is added after the row loop under the fixed key empty, so it is the last
            // item in the list.
            item(scope, "empty", (s, c, changed) -> {
                M.p_2 composer = (M.p_2) c;
                BalanceScreens.MessageCard(s2.a_2.d0(message, composer), composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
