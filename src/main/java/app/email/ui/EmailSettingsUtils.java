/*
 * The non-UI part of the e-mail and SMS settings helpers. processIncomingSms and
 * processIncomingNotification take the text of a bank SMS (read directly or from the SMS app's
 * notification) that was already matched to a bank by its sender, parse the credit with
 * NoticeParser, skip it when the same SMS or the same payment from another channel is already
 * stored, and store it in the same form as the e-mail captures ("Recibiste $<amount>." and
 * " De: <payer>"), so NoticeParser reads it back by the bank's package. resolveCreditChannel turns a
 * capture into the text to announce; the e-mail account helpers start the mailbox watch when an
 * account is stored; startMicrosoftSignIn opens the Microsoft sign-in page and storeMicrosoftAccount
 * keeps what it yields. throwIfFailure (ResultKt.throwOnFailure) and setOf (SetsKt.setOf) are
 * Kotlin standard-library members that R8 merged into the class.
 */
package app.email.ui;

import app.async.AppUtils;
import app.ble.status.CaptureMessage;
import app.ble.status.LocalAnnouncement;
import app.capture.AccountConstants;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import app.capture.NoticeParser;
import app.capture.PaymentHelpersKt;
import app.capture.PaymentNotice;
import app.capture.SharedCounter;
import app.capture.SpeechStrings;
import app.email.AmountParser;
import app.email.AuthProvider;
import app.email.OAuthTokenClient;
import app.email.TokenResponseParser;
import app.lang.MicrosoftCredentials;
import app.sms.DiagnosticOutcome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;

import co.milerio.app.R;

import common.EncryptTextKt;

public final class EmailSettingsUtils {
    /** The same SMS seen again (read directly and as a notification) within this window is a duplicate. */
    public static final long SMS_DUPLICATE_WINDOW_MS = 900_000L;

    private EmailSettingsUtils() {
    }

    /** A bank SMS read from the SMS app's notification; [bodies] are its candidate texts. */
    public static DiagnosticOutcome processIncomingNotification(Context context, AccountConstants provider, List<String> bodies, long epochMs) {
        return processIncomingSms(context, provider, bodies, epochMs);
    }

    /** A bank SMS read directly; [bodies] holds its joined text. */
    public static DiagnosticOutcome processIncomingSms(Context context, AccountConstants provider, List<String> bodies, long epochMs) {
        // The raw bank text is what the provider's own app notices carry, so it is parsed as such.
        PaymentNotice notice = null;
        for (String body : bodies) {
            if (provider.altPackage == null || provider.patterns.isEmpty()) break;
            notice = NoticeParser.parseNotice(provider.altPackage, "", body);
            if (notice != null && notice.bank == provider) break;
            notice = null;
        }
        if (notice == null) return DiagnosticOutcome.TEXT_NOT_RECOGNIZED;
        String text = "Recibiste $" + AmountParser.formatAmount(notice.amountMinor) + "."
                + (notice.payerName != null ? " De: " + notice.payerName : "");
        String title = context.getString(R.string.capture_sms_subject);
        CaptureDatabase db = CaptureDatabase.Companion.getDatabase(context);
        if (db.isDuplicate(provider.packageName, title, text, epochMs, SMS_DUPLICATE_WINDOW_MS)) {
            return DiagnosticOutcome.DUPLICATE;
        }
        if (PaymentHelpersKt.matchesRecentBond(db.latest(200), provider, notice.amountMinor, provider.packageName, epochMs)) {
            return DiagnosticOutcome.ALREADY_FROM_OTHER_CHANNEL;
        }
        long id = db.insertCapture(provider.packageName, provider.displayName, title, text, epochMs, CaptureSource.SMS, true);
        if (id < 0L) return DiagnosticOutcome.ERROR;
        SharedCounter.increment();
        AppUtils.onCaptureSaved(context, id, provider.packageName, provider.displayName, title, text, epochMs, CaptureSource.SMS);
        return DiagnosticOutcome.STORED;
    }

    /**
     * The announcement for a capture: a credit that NoticeParser reads is spoken from the richest
     * template, with the cue and its amount; anything else stays silent.
     */
    public static LocalAnnouncement resolveCreditChannel(String packageName, CaptureMessage message, SpeechStrings strings) {
        PaymentNotice notice = NoticeParser.parseNotice(packageName, message.title, message.body);
        if (notice == null) return new LocalAnnouncement();
        return new LocalAnnouncement(NoticeParser.formatNotice(notice, strings), true, notice.amountMinor);
    }

    /** True when the watch is on and a mailbox address and password are stored. */
    public static boolean isEmailAccountConfigured(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("email_account", 0);
        String address = prefs.getString("address", null);
        return address != null && !address.trim().isEmpty() && prefs.getString("password", null) != null
                && prefs.getBoolean("enabled", false);
    }

    /** Turns the watch on and starts the mailbox watch service, when an address and password are stored. */
    public static void enableEmailWatchIfConfigured(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("email_account", 0);
        String address = prefs.getString("address", null);
        if (address == null || address.trim().isEmpty() || prefs.getString("password", null) == null) return;
        prefs.edit().putBoolean("enabled", true).apply();
        context.startForegroundService(new Intent().setClassName(context, "co.milerio.app.email.EmailWatchService"));
    }

    /**
     * Starts the Microsoft sign-in: saves a PKCE verifier and a state for MicrosoftAuthRedirectActivity
     * and opens the browser at the authorize page with the S256 challenge of the verifier.
     */
    public static void startMicrosoftSignIn(Context context) throws NoSuchAlgorithmException {
        SecureRandom random = new SecureRandom();
        byte[] verifierBytes = new byte[32];
        byte[] stateBytes = new byte[16];
        random.nextBytes(verifierBytes);
        random.nextBytes(stateBytes);
        String verifier = TokenResponseParser.urlEncoder.encodeToString(verifierBytes);
        String state = TokenResponseParser.urlEncoder.encodeToString(stateBytes);
        byte[] challenge = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        context.getSharedPreferences("microsoft_oauth_pending", 0).edit().putString("state", state)
                .putString("verifier", verifier).putLong("started_ms", System.currentTimeMillis()).apply();
        Uri authorize = Uri.parse("https://login.microsoftonline.com/common/oauth2/v2.0/authorize").buildUpon()
                .appendQueryParameter("client_id", OAuthTokenClient.CLIENT_ID)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", OAuthTokenClient.REDIRECT_URI)
                .appendQueryParameter("scope", OAuthTokenClient.SCOPE)
                .appendQueryParameter("state", state)
                .appendQueryParameter("code_challenge", TokenResponseParser.urlEncoder.encodeToString(challenge))
                .appendQueryParameter("code_challenge_method", "S256").build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, authorize).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Stores a Microsoft sign-in as the e-mail account, its refresh token sealed as the password, and starts the watch. */
    public static void storeMicrosoftAccount(Context context, MicrosoftCredentials credentials) {
        SharedPreferences prefs = context.getSharedPreferences("email_account", 0);
        // A new credentials_version makes a watch running for the same address start over.
        prefs.edit().putString("address", credentials.address).putString("password", EncryptTextKt.encryptText(credentials.refreshToken))
                .putString("mail_provider", AuthProvider.MICROSOFT.id)
                .putLong("credentials_version", prefs.getLong("credentials_version", 0L) + 1).apply();
        enableEmailWatchIfConfigured(context);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
