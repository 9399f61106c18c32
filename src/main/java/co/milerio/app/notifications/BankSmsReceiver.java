/*
 * Reads incoming SMS broadcasts and parses them as bank messages when three checks pass: the
 * opt-in preference is on, RECEIVE_SMS is granted, and the group role is not MEMBER. The message
 * parts are grouped by originating address, and each group is joined into one body. That body and
 * the earliest timestamp go to EmailSettingsUtils.processIncomingSms. Every outcome or failure is
 * recorded in SmsDiagnosticLog, and the broadcast is held open with goAsync until the finally
 * block.
 */
package co.milerio.app.notifications;


import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import lambdas.ParsingLambdas;

import app.capture.AccountConstants;

import app.ble2.GroupRole;
import app.ble2.GroupStore;

import app.sms.DiagnosticOutcome;
import app.sms.SenderUtils;
import app.sms.SmsDiagnosticLog;

import app.email.ui.EmailSettingsUtils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses incoming bank SMS directly when direct SMS reading is enabled,
 * the permission is granted and this device is not a group member.
 */
public final class BankSmsReceiver extends BroadcastReceiver {
    @Override public void onReceive(final Context context, final Intent intent) {
        final java.util.List scope = CollectionsKt.emptyList();
        if (!"android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) return;
        final Context appContext = context.getApplicationContext();
        // The flag defaults to false, so nothing is parsed until the preference has been written
        // as true.
        if (!appContext.getSharedPreferences("saldovoz_direct_sms", 0).getBoolean("enabled", false)) return;
        if (appContext.checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) return;
        if (new GroupStore(context).getRole() == GroupRole.MEMBER) return;
        // From here on, result.finish() must run on every path, which is why all the work sits
        // inside try/finally.
        final PendingResult result = goAsync();
        try {
            final SmsMessage[] fromIntent = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            // A null array from getMessagesFromIntent becomes an empty list, so both loops simply
            // do nothing.
            final List<SmsMessage> allMessages = ArraysKt.toList(fromIntent != null ? fromIntent : new SmsMessage[0]);
            // A long SMS arrives as several parts. Grouping by sender in a LinkedHashMap keeps
            // senders in first-seen order and each sender's parts in delivery order for joining.
            final Map<String, List<SmsMessage>> bySender = new LinkedHashMap<>();
            for (final SmsMessage item : allMessages) {
                final String originating = item.getOriginatingAddress();
                // Parts with no originating address all share the empty-string key.
                final String sender = originating != null ? originating : "";
                final Map<String, List<SmsMessage>> group = bySender;
                List<SmsMessage> messagesForSender = group.get(sender);
                if (messagesForSender == null) {
                    final List<SmsMessage> newSenderList = new ArrayList<>();
                    group.put(sender, newSenderList);
                    messagesForSender = newSenderList;
                }
                messagesForSender.add(item);
            }
            for (final Map.Entry<String, List<SmsMessage>> entry : bySender.entrySet()) {
                final String sender = entry.getKey();
                final List<SmsMessage> messages = entry.getValue();
                AccountConstants matchedSender = SenderUtils.findProviderByNumber(sender);
                // The number lookup runs first; the sender-list lookup is only a fallback when it
                // finds nothing.
                if (matchedSender == null) matchedSender = SenderUtils.findProviderForSenders(scope, CollectionsKt.listOf(sender));
                // Senders with no matching provider, or a provider without patterns, are skipped
                // without a diagnostic entry.
                if (matchedSender == null || matchedSender.patterns.isEmpty()) continue;
                // Parts are concatenated with an empty separator, so a split message reads back as
                // one text.
                final String body = CollectionsKt.joinToString(messages, "", "", "", -1, "...", new ParsingLambdas(17));
                // Earliest message timestamp; falls back to now when missing or not positive.
                final Iterator<SmsMessage> iterator = messages.iterator();
                Long earliest = null;
                if (iterator.hasNext()) {
                    earliest = iterator.next().getTimestampMillis();
                    while (iterator.hasNext()) {
                        final Long candidate = iterator.next().getTimestampMillis();
                        // Keeps the smallest value; for example, parts stamped 1000 then 900 leave
                        // earliest at 900.
                        if (earliest.compareTo(candidate) > 0) earliest = candidate;
                    }
                }
                // A zero or negative earliest timestamp falls back to the current time.
                final long timestamp = earliest != null && earliest > 0L ? earliest : System.currentTimeMillis();
                final DiagnosticOutcome outcome = EmailSettingsUtils.processIncomingSms(context, matchedSender, CollectionsKt.listOf(body), timestamp);
                new SmsDiagnosticLog(context, 0).record(outcome, "SMS directo", CollectionsKt.listOf(sender), CollectionsKt.emptyList(), "");
            }
        } catch (Exception error) {
            // Any exception stops the remaining senders. The diagnostic entry stores only the
            // exception's simple class name.
            Log.w("SaldoVozSms", "Could not read a bank SMS directly", error);
            new SmsDiagnosticLog(context, 0).record(DiagnosticOutcome.ERROR, "SMS directo", CollectionsKt.emptyList(), CollectionsKt.emptyList(), error.getClass().getSimpleName());
        } finally {
            result.finish();
        }
    }
}
