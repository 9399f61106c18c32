/*
 * The e-mail and SMS settings helpers. processIncomingSms and
 * processIncomingNotification take the text of a bank SMS (read directly or from the SMS app's
 * notification) that was already matched to a bank by its sender, parse the credit with
 * NoticeParser, skip it when the same SMS or the same payment from another channel is already
 * stored, and store it in the same form as the e-mail captures ("Recibiste $<amount>." and
 * " De: <payer>"), so NoticeParser reads it back by the bank's package. resolveCreditChannel turns a
 * capture into the text to announce; the e-mail account helpers start the mailbox watch when an
 * account is stored; startMicrosoftSignIn opens the Microsoft sign-in page, finishMicrosoftSignIn
 * exchanges the code the redirect brought and storeMicrosoftAccount keeps what it yields. The e-mail screen and its rows
 * (EmailSettingsScreen, ProviderCheckbox, RecordingInfoLabel) and the Bre-B replace dialog
 * (ConfirmationDialog) share the class.
 */
package app.email.ui;

import app.async.AppUtils;
import app.capture.BackgroundAction;
import app.capture.BreBMerchant;
import app.capture.EmailDatabaseHelper;
import app.compose.util.ComposeUtils;
import app.email.EmailAccountStore;
import app.email.EmailResult;
import app.email.Failed;
import app.email.ImapSupport;
import app.email.MicrosoftCancelled;
import app.email.Ok;
import app.main.EmailScreenKt;
import app.main.FetchStatusTask;
import app.main.MicrosoftResultJob;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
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
import app.email.Authorized;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import co.milerio.app.R;

import common.EncryptTextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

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

    /**
     * An Authorized redirect: the code is exchanged off the main thread and an account whose mailbox answers Ok is stored.
     * What it came to is published on ImapSupport.authOutcome: the mailbox check's answer, or MicrosoftCancelled when the
     * code brought no tokens.
     */
    public static void finishMicrosoftSignIn(Context context, Object outcome) {
        if (!(outcome instanceof Authorized)) return;
        EmailScreenKt.background(() -> {
            MicrosoftCredentials credentials = (MicrosoftCredentials) new MicrosoftResultJob((Authorized) outcome, null).invokeSuspend(Unit.INSTANCE);
            if (credentials != null && credentials.check instanceof Ok) storeMicrosoftAccount(context, credentials);
            ImapSupport.scope.setValue(credentials == null ? MicrosoftCancelled.INSTANCE : credentials.check);
        });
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

    /**
     * The e-mail screen: the watch switch, the Gmail address and app password with the mailbox test
     * (saved and the watch turned on only when the test answers Ok), the Microsoft sign-in and what it came to, the banks
     * whose e-mails are read, the watch's last reading or error, and the account and devices screen.
     */
    public static void EmailSettingsScreen(Function0 onBack, M.p_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        SharedPreferences prefs = context.getSharedPreferences("email_account", 0);
        MutableState account = EmailScreenKt.state(composer, -1710000001, false);
        MutableState address = EmailScreenKt.state(composer, -1710000002, prefs.getString("address", ""));
        MutableState password = EmailScreenKt.state(composer, -1710000003, "");
        MutableState message = EmailScreenKt.state(composer, -1710000004, null);
        MutableState enabled = EmailScreenKt.state(composer, -1710000005, prefs.getBoolean("enabled", false));
        MutableState status = EmailScreenKt.state(composer, -1710000006, null);
        MutableState busy = EmailScreenKt.state(composer, -1710000007, false);
        Object outcome = c1.c_2.j(ImapSupport.authOutcome, composer).getValue();
        if ((Boolean) account.getValue()) {
            EmailScreenKt.EmailAccountScreen((Function0) () -> {
                account.setValue(false);
                return Unit.INSTANCE;
            }, composer, 0);
            return;
        }
        // The Microsoft sign-in's outcome is shown once: an error line, or the stored account with the watch on.
        if (outcome != null && !(outcome instanceof Authorized)) {
            ImapSupport.scope.setValue(null);
            address.setValue(prefs.getString("address", ""));
            enabled.setValue(prefs.getBoolean("enabled", false));
            message.setValue(checkMessage(context, outcome));
        }
        if (status.getValue() == null) {
            status.setValue("");
            EmailScreenKt.background(() -> {
                Object text = new FetchStatusTask(new EmailDatabaseHelper(context), null).invokeSuspend(Unit.INSTANCE);
                status.setValue(text == null ? "" : text);
            });
        }
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.email_title, composer), composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.settings_back, composer), onBack, composer);
        EmailScreenKt.FormCard(s2.a_2.d0(R.string.email_watch, composer), (Boolean) enabled.getValue(), (Function1) on -> {
            if ((Boolean) on) {
                enableEmailWatchIfConfigured(context);
            } else {
                prefs.edit().putBoolean("enabled", false).apply();
                context.stopService(new Intent().setClassName(context, "co.milerio.app.email.EmailWatchService"));
            }
            enabled.setValue(prefs.getBoolean("enabled", false));
            return Unit.INSTANCE;
        }, null, composer, 0);
        boolean working = (Boolean) busy.getValue();
        EmailScreenKt.ObservationCard(s2.a_2.d0(R.string.email_address, composer), (String) address.getValue(), !working, 254,
                EmailScreenKt.setter(address), null, null, null, true, composer, 0);
        EmailScreenKt.ObservationCard(s2.a_2.d0(R.string.email_password, composer), (String) password.getValue(), !working, 64,
                EmailScreenKt.setter(password), null, null, null, true, composer, 0);
        ComposeUtils.textButton(s2.a_2.d0(R.string.email_app_password_help, composer),
                new BackgroundAction(2, composer.k(AndroidCompositionLocals_androidKt.LocalUriHandler)), composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.email_test_save, composer), (Function0) () -> {
            String typed = ((String) address.getValue()).trim();
            String secret = ((String) password.getValue()).replace(" ", "");
            if (typed.isEmpty()) {
                message.setValue(context.getString(R.string.email_address_missing));
                return Unit.INSTANCE;
            }
            busy.setValue(true);
            EmailScreenKt.background(() -> {
                EmailResult result = AppUtils.checkMailbox(AuthProvider.GMAIL, typed, secret);
                if (result instanceof Ok) {
                    prefs.edit().putString("address", typed).putString("password", EncryptTextKt.encryptText(secret))
                            .putString("mail_provider", AuthProvider.GMAIL.id)
                            .putLong("credentials_version", prefs.getLong("credentials_version", 0L) + 1).apply();
                    enableEmailWatchIfConfigured(context);
                    enabled.setValue(prefs.getBoolean("enabled", false));
                }
                message.setValue(checkMessage(context, result));
                busy.setValue(false);
            });
            return Unit.INSTANCE;
        }, composer);
        if (message.getValue() != null) {
            RecordingInfoLabel((String) message.getValue(), composer, 0);
        }
        ComposeUtils.textButton(s2.a_2.d0(R.string.email_microsoft, composer), (Function0) () -> {
            try {
                startMicrosoftSignIn(context);
            } catch (NoSuchAlgorithmException e) {
                message.setValue(context.getString(R.string.email_test_failed, e.getMessage()));
            }
            return Unit.INSTANCE;
        }, composer);
        ComposeUtils.text(s2.a_2.d0(R.string.email_banks, composer), composer);
        MutableState providers = EmailScreenKt.state(composer, -1710000008, null);
        if (providers.getValue() == null) {
            Set<String> stored = new HashSet<>();
            for (Object provider : new EmailAccountStore(context).getProviders()) {
                stored.add(((AccountConstants) provider).providerId);
            }
            providers.setValue(stored);
        }
        Set<String> chosen = (Set<String>) providers.getValue();
        for (AccountConstants provider : AccountConstants.entries) {
            if (provider.domains.isEmpty()) continue;
            ProviderCheckbox(0, composer, (Function1) on -> {
                Set<String> ids = new HashSet<>(chosen);
                if ((Boolean) on) ids.add(provider.providerId); else ids.remove(provider.providerId);
                prefs.edit().putStringSet("providers", ids).apply();
                providers.setValue(ids);
                return Unit.INSTANCE;
            }, provider.label, chosen.contains(provider.providerId));
        }
        if (!"".equals(status.getValue())) {
            RecordingInfoLabel(context.getString(R.string.email_last_status, status.getValue()), composer, 0);
        }
        EmailScreenKt.ChangeCard(s2.a_2.d0(R.string.account_title, composer), false, null, (Function0) () -> {
            account.setValue(true);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** One bank whose e-mails are read: its name and a switch. */
    public static void ProviderCheckbox(int changed, M.p_2 composer, Function1 onChange, String label, boolean checked) {
        EmailScreenKt.FormCard(label, checked, onChange, null, composer, 0);
    }

    /** A line of information under the e-mail settings (the mailbox test's answer, the last reading). */
    public static void RecordingInfoLabel(String text, M.p_2 composer, int changed) {
        ComposeUtils.text(text, composer);
    }

    /** Asks before the stored Bre-B merchant (current) is replaced by the one just read (replacement). */
    public static void ConfirmationDialog(BreBMerchant current, BreBMerchant replacement, Function0 onConfirm, Function0 onDismiss,
                                          M.p_2 composer, int changed) {
        J.C0_2.a(onDismiss,
                (Function2) (c, f) -> ComposeUtils.textButton(s2.a_2.d0(R.string.breb_replace_confirm, (M.p_2) c), (Function0) onConfirm::invoke, (M.p_2) c),
                null,
                (Function2) (c, f) -> ComposeUtils.textButton(s2.a_2.d0(R.string.breb_replace_cancel, (M.p_2) c), (Function0) onDismiss::invoke, (M.p_2) c),
                null,
                (Function2) (c, f) -> ComposeUtils.text(s2.a_2.d0(R.string.breb_replace_title, (M.p_2) c), (M.p_2) c),
                (Function2) (c, f) -> ComposeUtils.text(s2.a_2.e0(R.string.breb_replace_text,
                        new Object[] {merchant(current), merchant(replacement)}, (M.p_2) c), (M.p_2) c),
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
    }

    /** The line a mailbox check shows: Ok, the failure's kind, or (for a sign-in that brought no check) the Microsoft failure. */
    private static String checkMessage(Context context, Object result) {
        return result instanceof Ok ? context.getString(R.string.email_test_ok) : result instanceof Failed
                ? context.getString(R.string.email_test_failed, ((Failed) result).failure.name()) : context.getString(R.string.email_microsoft_failed);
    }

    public static String merchant(BreBMerchant merchant) {
        if (merchant == null) return "—";
        return merchant.name == null ? String.valueOf(merchant.city) : merchant.city == null ? merchant.name : merchant.name + " (" + merchant.city + ")";
    }

}
