/*
 * Reads every posted notification and sends it down one of two paths. Notifications from the
 * default SMS app or a known SMS app are mined for titles, contact addresses and body texts. They
 * are matched to an account by sender, checked against the trusted apps, and handed to
 * EmailSettingsUtils.processIncomingNotification, with outcomes written to SmsDiagnosticLog.
 * Notifications from apps the user selected in shared preferences are deduplicated and stored in
 * CaptureDatabase; bank-app captures are also republished over the GATT server and the group
 * channels. The static helpers pull data out of notification extras, and the connection callbacks
 * set SmsFlows.enabled so other code can tell whether the listener is live.
 */
package co.milerio.app.notifications;

import autostart.SpeakerAutoStart;

import app.ble.GattServerManager;

import app.capture.AccountConstants;
import app.capture.AudioRoute;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import app.capture.NoticeKind;
import app.capture.NoticeParser;
import app.capture.PairingStore;
import app.capture.PaymentHelpersKt;
import app.capture.PaymentNotice;
import app.capture.SharedCounter;

import kotlin.collections.CollectionsKt;

import app.async.AppUtils;

import androidx.core.app.NotificationCompat.MessagingStyle;

import app.email.ui.EmailSettingsUtils;

import app.ble.status.CaptureMessage;

import app.ble2.GroupBleServer;
import app.ble2.GroupRole;
import app.ble2.GroupStore;

import platform.Api33Helper;

import app.speaker.LocalNotice;
import app.speaker.LocalNoticePlayer;
import app.speaker.NotificationPermissionsKt;
import app.speaker.LocalNoticeChannel;

import app.sms.DiagnosticOutcome;
import app.sms.SenderUtils;
import app.sms.SmsCallbacks;
import app.sms.SmsDiagnosticLog;
import app.sms.SmsFlows;
import app.sms.SmsMessage;
import app.sms.SmsTextNormalizer;
import app.sms.TrustedApps;

import kotlin.text.StringsKt;
import text.StringUtils;

import android.app.Notification;
import android.app.Person;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Escucha las notificaciones del celular: lee los SMS de bancos que muestra la
 * app de SMS y guarda las notificaciones de las apps que el usuario seleccionó.
 */
public final class MileRioNotificationListener extends NotificationListenerService {

    public static final int RESERVED = 0;

    private static final String TAG = "MileRioListener";

    /**
     * Caché del paquete SMS por defecto, consultado vía Telephony.Sms. Se
     * refresca como mucho cada 60 s.
     */
    public String cachedSmsPackage;
    /**
     * Time in milliseconds of the last lookup; because it starts at 0, the first call always
     * refreshes.
     */
    public long smsPackageCheckedAt;

    /**
     * Returns the default SMS package, asking the system at most once per 60 s. Example: checked
     * at 100000 ms, a call at 150000 ms returns the cached value because 50000 is not above 60000,
     * while a call at 170001 ms refreshes. A failed or null lookup is cached too, so it stays null
     * until the next refresh window.
     */
    public final String getDefaultSmsPackage() {
        long now = System.currentTimeMillis();
        if (now - smsPackageCheckedAt > 60_000L) {
            String smsPackage = null;
            try {
                smsPackage = Telephony.Sms.getDefaultSmsPackage(this);
            } catch (Exception ignored) {
            }
            cachedSmsPackage = smsPackage;
            smsPackageCheckedAt = now;
        }
        return cachedSmsPackage;
    }

    @Override
    public final void onDestroy() {
        // Publishes false so code reading SmsFlows.enabled knows the listener is gone.
        SmsFlows.enabled.setValue(Boolean.FALSE);
        super.onDestroy();
    }

    /** Listener conectado y activo. */
    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        // Publishes true before the other start-up work, so the enabled state does not depend on
        // those steps succeeding.
        SmsFlows.enabled.setValue(Boolean.TRUE);
        try {
            // The GATT refresh runs while holding the manager's lock, and any exception is
            // swallowed so the later start-up steps still run.
            GattServerManager manager = GattServerManager.Companion.getInstance(this);
            synchronized (manager.lock) {
                manager.refresh();
            }
        } catch (Exception ignored) {
        }
        SpeakerAutoStart.start(this);
        // Cuenta de correo guardada → arranca su watcher.
        try {
            if (EmailSettingsUtils.isEmailAccountConfigured(this)) {
                EmailSettingsUtils.enableEmailWatchIfConfigured(this);
            }
        } catch (Throwable ignored) {
        }
        GroupBleServer.refresh(this);
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();
        // El sistema desconectó el listener. Marcamos como inactivo.
        SmsFlows.enabled.setValue(Boolean.FALSE);
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null) return;
        String pkg = sbn.getPackageName();
        // The app's own package is ignored, so it never processes its own notifications.
        if (pkg == null || pkg.equals(getPackageName())) return;

        // Los teléfonos miembros del grupo no escuchan notificaciones locales.
        if (new GroupStore(this).getRole() == GroupRole.MEMBER) {
            return;
        }

        // La app SMS por defecto siempre cuenta como app de SMS, esté o no en la
        // lista conocida.
        String defaultSms = getDefaultSmsPackage();
        boolean isSmsApp = TrustedApps.SMS_PACKAGES.contains(pkg) || pkg.equals(defaultSms);

        if (isSmsApp) {
            // These start empty rather than null so the catch block below can always record them,
            // even when the failure happens before they are filled.
            List<String> titles = Collections.emptyList();
            List<String> addresses = Collections.emptyList();
            try {
                Notification n = sbn.getNotification();
                if (n == null) return;
                Bundle e = n.extras;
                if (e == null) return;

                List<SmsMessage> messages;
                try {
                    // A failure here falls back to an empty list, so titles and bodies from extras
                    // can still be used.
                    messages = extractMessages(n);
                } catch (Throwable th) {
                    messages = Collections.emptyList();
                }

                // Títulos y remitentes posibles de la notificación
                ArrayList<String> titleParts = new ArrayList<>(10);
                String title;
                try {
                    CharSequence cs = e.getCharSequence("android.title");
                    title = cs != null ? cs.toString() : null;
                } catch (Throwable th) {
                    title = null;
                }
                // Five candidates are gathered in a fixed order: title, big title, conversation
                // title, then the last message's sender and key.
                titleParts.add(title);
                String bigTitle;
                try {
                    CharSequence cs = e.getCharSequence("android.title.big");
                    bigTitle = cs != null ? cs.toString() : null;
                } catch (Throwable th) {
                    bigTitle = null;
                }
                titleParts.add(bigTitle);
                String conversationTitle;
                try {
                    CharSequence cs = e.getCharSequence("android.conversationTitle");
                    conversationTitle = cs != null ? cs.toString() : null;
                } catch (Throwable th) {
                    conversationTitle = null;
                }
                titleParts.add(conversationTitle);
                SmsMessage lastMessage = CollectionsKt.lastOrNull(messages);
                titleParts.add(lastMessage != null ? lastMessage.sender : null);
                titleParts.add(lastMessage != null ? lastMessage.senderKey : null);

                // Normalizes every candidate, drops empty results and removes duplicates, so a
                // sender that appears both as title and as message sender is matched once.
                ArrayList<String> normalizedTitles = new ArrayList<>(titleParts.size());
                for (String part : titleParts) {
                    normalizedTitles.add(SmsTextNormalizer.normalize(part));
                }
                ArrayList<String> nonEmptyTitles = new ArrayList<>();
                for (String part : normalizedTitles) {
                    if (part.length() > 0) {
                        nonEmptyTitles.add(part);
                    }
                }
                titles = CollectionsKt.distinct(nonEmptyTitles);

                List<String> foundAddresses;
                try {
                    // Only tel:, sms: and smsto: addresses survive extraction; on error the
                    // account match relies on titles alone.
                    foundAddresses = extractContactAddresses(e, messages);
                } catch (Throwable th) {
                    foundAddresses = Collections.emptyList();
                }
                addresses = foundAddresses;

                // Textos del mensaje: último mensaje, cuerpo y ticker
                ArrayList<String> bodyParts = new ArrayList<>(10);
                // Body candidates in priority order: last message text, combined extras body, then
                // ticker, each with format characters stripped before normalizing.
                if (lastMessage != null && lastMessage.text != null) {
                    bodyParts.add(SmsTextNormalizer.normalize(TrustedApps.stripFormatChars(lastMessage.text)));
                }
                String bodyText;
                try {
                    bodyText = extractBodyText(e);
                } catch (Throwable th) {
                    bodyText = "";
                }
                bodyParts.add(SmsTextNormalizer.normalize(TrustedApps.stripFormatChars(bodyText)));
                String ticker;
                try {
                    CharSequence tickerText = n.tickerText;
                    ticker = tickerText != null ? tickerText.toString() : null;
                } catch (Throwable th) {
                    ticker = null;
                }
                bodyParts.add(SmsTextNormalizer.normalize(TrustedApps.stripFormatChars(ticker != null ? ticker : "")));

                ArrayList<String> nonEmptyBodies = new ArrayList<>();
                for (String part : bodyParts) {
                    if (part.length() > 0) {
                        nonEmptyBodies.add(part);
                    }
                }
                List<String> bodies = CollectionsKt.distinct(nonEmptyBodies);

                // Solo se registra el diagnóstico si algún texto menciona un banco
                // que tenga remitentes conocidos.
                boolean logDiagnostics = false;
                // The labeled break stops both loops at the first match. Example: a body
                // containing an entry's display name in any letter case sets the flag, but only if
                // that entry lists at least one sender.
                search:
                for (String body : bodies) {
                    for (Object item : AccountConstants.entries) {
                        AccountConstants candidate = (AccountConstants) item;
                        if (!((Collection) candidate.senders).isEmpty()
                                && StringsKt.contains(body, candidate.displayName, true)) {
                            logDiagnostics = true;
                            break search;
                        }
                    }
                }

                // The account lookup receives only titles and addresses; body text plays no part
                // in choosing it.
                AccountConstants account = SenderUtils.findProviderForSenders(titles, addresses);
                if (account == null) {
                    if (logDiagnostics) {
                        // Only this rejection attaches describeExtras, a summary of bundle keys
                        // and sender presence, to help see why no sender matched.
                        new SmsDiagnosticLog(this, 0).record(DiagnosticOutcome.SENDER_NOT_OFFICIAL, pkg, titles, addresses, describeExtras(e, messages));
                    }
                    return;
                }
                // The sender check runs before the app check, so an unmatched sender is reported
                // even when it comes from an untrusted app.
                if (!TrustedApps.isTrustedApp(this, pkg, getDefaultSmsPackage())) {
                    if (logDiagnostics) {
                        new SmsDiagnosticLog(this, 0).record(DiagnosticOutcome.APP_NOT_TRUSTED, pkg, titles, addresses, "");
                    }
                    return;
                }
                long postTime = sbn.getPostTime();
                DiagnosticOutcome outcome = EmailSettingsUtils.processIncomingNotification(
                        this,
                        account,
                        bodies,
                        postTime > 0L ? postTime : System.currentTimeMillis()
                );
                if (logDiagnostics) {
                    // The processing outcome is logged as returned, under the same bank-mention
                    // condition as the other diagnostic entries.
                    new SmsDiagnosticLog(this, 0).record(outcome, pkg, titles, addresses, "");
                }
                // SMS-app notifications never reach the selected-app capture path, whatever the
                // outcome.
                return;
            } catch (Exception ex) {
                // Errors are always recorded, even when no bank name was seen, with the
                // exception's class name as the detail.
                new SmsDiagnosticLog(this, 0).record(DiagnosticOutcome.ERROR, pkg, titles, addresses, ex.getClass().getSimpleName());
                Log.w(TAG, "Could not read a bank SMS", ex);
                return;
            }
        }

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("qr_libre_settings", MODE_PRIVATE);
        Set<String> noneSelected = Collections.emptySet();
        // The selected set defaults to empty, so with nothing chosen every non-SMS package takes
        // this early-return branch.
        Set<String> selectedPackages = prefs.getStringSet("selected_packages", noneSelected);
        if (!(selectedPackages != null ? CollectionsKt.toSet(selectedPackages) : noneSelected).contains(pkg)) {
            try {
                Notification n2 = sbn.getNotification();
                if (n2 != null) {
                    Bundle extras = n2.extras;
                    if (extras != null) {
                        // Title, text and big text are read through ExtraTextReader and joined
                        // with spaces for the keyword test below.
                        String allText = CollectionsKt.joinToString(Arrays.asList("android.title", "android.text", "android.bigText"), " ", "", "", -1, "...", new SmsCallbacks(this, extras));
                        // Parece un ingreso de Bancolombia desde una app que no es de SMS
                        if (StringsKt.contains(allText, "bancolombia", true) && StringsKt.contains(allText, "recibiste", true)) {
                            String title;
                            try {
                                CharSequence cs = extras.getCharSequence("android.title");
                                title = cs != null ? cs.toString() : null;
                            } catch (Throwable th) {
                                title = null;
                            }
                            // The entry carries only the first 40 characters of the title and no
                            // addresses; failures in this branch are ignored because it only feeds
                            // diagnostics.
                            new SmsDiagnosticLog(this, 0).record(DiagnosticOutcome.NOT_AN_SMS_APP, pkg, Collections.singletonList(StringsKt.take(title != null ? title : "", 40)), Collections.emptyList(), "");
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            // Non-selected packages stop here whether or not a diagnostic was written.
            return;
        }

        try {
            Notification n = sbn.getNotification();
            if (n == null) return;
            Bundle e = n.extras;
            if (e == null) return;

            CharSequence titleText = e.getCharSequence("android.title");
            String title = SmsTextNormalizer.normalize(titleText != null ? titleText.toString() : null);
            String body = extractBodyText(e);
            // A notification with neither title nor body is not stored.
            if (title.length() == 0 && body.length() == 0) return;
            // Notifications classified as debits are skipped; every other direction is captured.
            if (NoticeParser.classify(pkg, title, body) == NoticeKind.DEBIT) return;

            // Looks up the app label for display, using the flags overload on API 33 and later; an
            // unknown package falls back to the package name.
            PackageManager pm = getPackageManager();
            String appName;
            try {
                ApplicationInfo ai;
                if (Build.VERSION.SDK_INT >= 33) {
                    ai = pm.getApplicationInfo(pkg, Api33Helper.defaultApplicationInfoFlags());
                } else {
                    ai = pm.getApplicationInfo(pkg, 0);
                }
                appName = pm.getApplicationLabel(ai).toString();
            } catch (PackageManager.NameNotFoundException notFound) {
                appName = pkg;
            }

            long postTime = sbn.getPostTime();
            long postTimeMs = postTime > 0L ? postTime : System.currentTimeMillis();
            CaptureDatabase db = CaptureDatabase.Companion.getDatabase(this);
            // Misma notificación ya guardada hace menos de 3 s
            if (db.isDuplicate(pkg, title, body, postTimeMs, 3000L)) return;

            boolean bankApp = TrustedApps.isTrusted(this, pkg);
            if (bankApp) {
                // For bank apps, a parsed account and amount are compared against the 200 most
                // recent captures, and a match means nothing is saved. A notice that does not
                // parse, or has no account, is never treated as already captured.
                PaymentNotice parsed = NoticeParser.parseNotice(pkg, title, body);
                boolean alreadyCaptured;
                AccountConstants account;
                if (parsed != null && (account = parsed.bank) != null) {
                    alreadyCaptured = PaymentHelpersKt.matchesRecentBond(db.latest(200), account, parsed.amountMinor, pkg, postTimeMs);
                } else {
                    alreadyCaptured = false;
                }
                if (alreadyCaptured) return;
            }

            CaptureSource src = CaptureSource.NOTIFICATION;
            // insert returns the new row id; only a positive id leads to the counter, the
            // follow-up work and publishing, so a failed insert skips all of them.
            long captureId = db.insertCapture(pkg, appName, title, body, postTimeMs, src, bankApp);
            if (captureId > 0L) {
                SharedCounter.increment();
                if (bankApp) {
                    // Saved-capture handling in AppUtils runs only for bank apps.
                    AppUtils.onCaptureSaved(this, captureId, pkg, appName, title, body, postTimeMs, src);
                }
                Long amountMinor;
                PaymentNotice parsed;
                // The notice is parsed again to attach the amount to the event; non-bank captures
                // carry a null amount.
                if (bankApp && (parsed = NoticeParser.parseNotice(pkg, title, body)) != null) {
                    amountMinor = parsed.amountMinor;
                } else {
                    amountMinor = null;
                }
                CaptureMessage event = new CaptureMessage(captureId, appName, title, body, postTimeMs, amountMinor, pkg, bankApp);
                try {
                    // Only a device whose pairing role is CAPTURE publishes over the GATT server;
                    // publishing errors are swallowed so the group sharing below still runs.
                    if (new PairingStore(this).getRole() == AudioRoute.CAPTURE) {
                        GattServerManager.Companion.getInstance(this).onCaptureUpdate(event);
                    }
                } catch (Exception ignored) {
                }
                // Con sesión de grupo activa, la captura de una app de banco se
                // envía también a las parejas.
                PairingStore ps = new PairingStore(this);
                // Sharing needs both an active session according to GroupShareRules and a bank
                // app; the message goes to the in-process bus and to GroupCaptureSender.
                if (NotificationPermissionsKt.isAnnounceAllowed(ps.getRole(), ps.getPeerPairing(), ps.isAnnounceLocal(), ps.getDeviceId() != null) && bankApp) {
                    LocalNoticeChannel.channel.tryEmit(new LocalNotice(pkg, event));
                    LocalNoticePlayer.enqueue(this, pkg, event);
                }
            }
        } catch (Exception ex) {
            // Failures in the capture path are only logged, with no diagnostic entry, unlike the
            // SMS path.
            Log.w(TAG, "Could not save notification from " + pkg, ex);
        }
    }

    /**
     * Resumen corto para el diagnóstico: datos del último mensaje y las claves
     * presentes en el bundle.
     */
    public static String describeExtras(Bundle extras, List<SmsMessage> messages) {
        // Bundle keys have the android. prefix stripped and are sorted; if reading them fails the
        // key list is empty but a summary is still produced.
        List<String> keys;
        try {
            Set<String> keySet = extras.keySet();
            ArrayList<String> shortKeys = new ArrayList<>(keySet.size());
            for (String key : keySet) {
                shortKeys.add(StringsKt.removePrefix(key, "android."));
            }
            keys = CollectionsKt.sorted(shortKeys);
        } catch (Throwable th) {
            keys = Collections.emptyList();
        }
        SmsMessage lastMessage = CollectionsKt.lastOrNull(messages);
        String messagePreview;
        if (lastMessage == null) {
            messagePreview = "sin mensajes";
        } else {
            String sender = lastMessage.sender;
            // Records only the sender's length and whether a uri and key exist, never the sender
            // text itself. Example: a 6-character sender with a uri and no key gives msg:6/uri/-.
            messagePreview = "msg:" + (sender != null ? sender.length() : 0) + "/" + (lastMessage.senderUri != null ? "uri" : "-") + "/"
                    + (lastMessage.senderKey != null ? "key" : "-");
        }
        // The preview and the comma-joined keys are separated by a middle dot, and the whole
        // result is cut to at most 300 characters.
        return StringsKt.take(messagePreview + " \u00b7 " + CollectionsKt.joinToString(keys, ",", "", "", -1, "...", null), 300);
    }

    /**
     * Extrae texto plano del bundle de notificación, recorriendo los campos
     * android.bigText, android.text y android.subText y normalizando el resultado
     * con [SmsTextNormalizer.normalize].
     */
    public static String extractBodyText(Bundle extras) throws IOException {
        // Keys are read in priority order: big text, text, sub text. Null values are skipped, each
        // text is normalized, empties are dropped and duplicates removed before joining with
        // newlines. Example: when big text and text normalize to the same string only one copy
        // appears, and a distinct sub text follows on its own line.
        List<String> keys = Arrays.asList("android.bigText", "android.text", "android.subText");
        ArrayList<String> texts = new ArrayList<>();
        for (String key : keys) {
            CharSequence cs = extras.getCharSequence(key);
            String text = cs != null ? cs.toString() : null;
            if (text != null) {
                texts.add(text);
            }
        }
        ArrayList<String> normalized = new ArrayList<>(texts.size());
        for (String text : texts) {
            normalized.add(SmsTextNormalizer.normalize(text));
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String text : normalized) {
            if (text.length() > 0) {
                nonEmpty.add(text);
            }
        }
        return CollectionsKt.joinToString(CollectionsKt.distinct(nonEmpty), "\n", "", "", -1, "...", null);
    }

    /**
     * Extrae los mensajes de una [Notification], conservando la URI y la key del
     * remitente cuando existen.
     */
    public static List<SmsMessage> extractMessages(Notification notification) {
        // Primero el estilo de mensajería; si no da mensajes, se lee el bundle crudo.
        List<SmsMessage> apiList;
        // MessagingStyle is tried first; an exception or an empty result falls through to the raw
        // android.messages array, so an empty style list does not hide raw messages.
        try {
            MessagingStyle style = MessagingStyle.extractMessagingStyleFromNotification(notification);
            if (style == null || style.getMessages() == null) {
                apiList = null;
            } else {
                ArrayList<SmsMessage> styleMessages = new ArrayList<>(style.getMessages().size());
                for (Object item : style.getMessages()) {
                    MessagingStyle.Message m = (MessagingStyle.Message) item;
                    String text = m.getText() != null ? m.getText().toString() : null;
                    // Sender name, uri and key come from the message's person, and each is null
                    // when the person or that field is missing.
                    androidx.core.app.Person person = m.getPerson();
                    String name = person != null && person.getName() != null ? person.getName().toString() : null;
                    String uri = person != null ? person.getUri() : null;
                    String key = person != null ? person.getKey() : null;
                    styleMessages.add(new SmsMessage(text, name, uri, key));
                }
                apiList = styleMessages;
            }
        } catch (Throwable th) {
            apiList = null;
        }
        if (apiList != null && !apiList.isEmpty()) {return apiList;}

        Bundle extras = notification.extras;
        if (extras == null) {return Collections.emptyList();}

        Parcelable[] raw = null;
        try {
            raw = extras.getParcelableArray("android.messages");
        } catch (Exception ignored) {
        }
        // Without a messages array the result is empty rather than null, so callers can take
        // lastOrNull directly.
        if (raw == null) return Collections.emptyList();

        ArrayList<SmsMessage> result = new ArrayList<>();
        for (Parcelable p : raw) {
            // Entries that are not bundles are skipped instead of failing the whole list.
            if (!(p instanceof Bundle)) {
                continue;
            }
            Bundle msgBundle = (Bundle) p;
            Person senderPerson;
            // The sender Person is read only on API 28 and later, where android.app.Person exists;
            // older versions get a name only from the sender field and never a uri or key.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    senderPerson = (Person) msgBundle.getParcelable("sender_person");
                } catch (Throwable th) {
                    senderPerson = null;
                }
            } else {
                senderPerson = null;
            }

            CharSequence senderText = msgBundle.getCharSequence("sender");
            String senderName = senderText != null ? senderText.toString() : null;
            // The plain sender string takes precedence; the person's name is used only when that
            // string is missing.
            if (senderName == null && Build.VERSION.SDK_INT >= 28 && senderPerson != null) {
                CharSequence cs = senderPerson.getName();
                senderName = cs != null ? cs.toString() : null;
            }
            String senderUri = Build.VERSION.SDK_INT >= 28 && senderPerson != null
                ? senderPerson.getUri()
                : null;
            String senderKey = Build.VERSION.SDK_INT >= 28 && senderPerson != null
                ? senderPerson.getKey()
                : null;

            CharSequence textValue = msgBundle.getCharSequence("text");
            String text = textValue != null ? textValue.toString() : null;

            result.add(new SmsMessage(text, senderName, senderUri, senderKey));
        }
        return result;
    }

    /**
     * Reúne las direcciones de contacto de la notificación y devuelve los números
     * de las que usan los esquemas tel:, sms: o smsto:.
     */
    public static ArrayList<String> extractContactAddresses(Bundle extras, List<SmsMessage> messages) {
        // Candidates are collected in order: the last message's uri, then people-list uris on API
        // 28 and later, then the legacy string array. Each source is read in its own try, so one
        // bad source does not discard the others.
        ArrayList<String> addresses = new ArrayList<>();

        SmsMessage lastMessage = CollectionsKt.lastOrNull(messages);
        if (lastMessage != null && lastMessage.senderUri != null) {addresses.add(lastMessage.senderUri);}

        if (Build.VERSION.SDK_INT >= 28) {
            try {
                ArrayList<Person> people = extras.getParcelableArrayList("android.people.list");
                if (people != null) {
                    ArrayList<String> peopleUris = new ArrayList<>();
                    for (Person person : people) {
                        String uri = person.getUri();
                        if (uri != null) {
                            peopleUris.add(uri);
                        }
                    }
                    addresses.addAll(peopleUris);
                }
            } catch (Exception ignored) {}
        }
        try {
            String[] legacyPeople = extras.getStringArray("android.people");
            if (legacyPeople != null) {addresses.addAll(Arrays.asList(legacyPeople));}
        } catch (Throwable ignored) {
        }

        List<String> schemas = Arrays.asList("tel:", "sms:", "smsto:");
        ArrayList<String> resolved = new ArrayList<>();
        for (String addr : addresses) {
            String scheme = null;
            for (String candidate : schemas) {
                // Scheme matching ignores case and stops at the first match in list order.
                if (StringsKt.startsWith(addr, candidate, true)) {
                    scheme = candidate;
                    break;
                }
            }
            if (scheme != null) {
                // The part after the scheme is URL-decoded, then cut at the first ? and then at
                // the first ;. Example: smsto:12345?body=hi becomes 12345, and TEL:555;ext=9
                // becomes 555. Addresses without one of these schemes are dropped.
                String decoded = Uri.decode(addr.substring(scheme.length()));
                resolved.add(StringUtils.substringBefore(StringUtils.substringBefore(decoded, '?'), ';'));
            }
        }

        return resolved;
    }
}
