/*
 * Runs a foreground service that keeps one mail connection open, finds inbox messages newer than
 * the last seen UID, and turns bank credit notices into stored captures that are dispatched and
 * spoken aloud. onStartCommand starts a watch loop for the stored account, keyed by its address
 * and a stored credentials counter. Each loop captures a generation number and stops once that
 * number moves on, which is how onStartCommand and onDestroy retire old loops. The loop opens a
 * client, passes each new UID to fetchTransaction, saves progress and the batch result to the
 * account store, then waits on IDLE or a poll delay. Failures drop the connection and back off,
 * while an authentication failure stops the service.
 */
package co.milerio.app.email

import app.capture.CaptureLookup as BankProvider
import app.capture.CaptureDatabase
import app.capture.CaptureSource
import app.capture.PayerNameParser
import app.capture.SharedCounter
import app.capture.PaymentHelpersKt.matchesRecentBond
import app.async.AppUtils.onCaptureSaved as dispatch
import common.encryptText
import app.email.AmountCandidate
import app.email.AmountParser
import app.email.BankPayment
import app.email.EmailAccount
import app.email.EmailAccountStore
import app.email.EmailOutcome
import app.email.EmailReading
import app.email.ImapClient
import app.email.ImapErrorType
import app.email.ImapException
import app.email.MailParser
import app.email.AuthProvider as MailProvider
import app.email.OAuthTokenClient
import app.email.ParseOk
import app.email.ParseRejected
import app.email.PaymentReading
import app.email.ReadingReason
import app.email.ResponseFailure
import speech.TtsGate
import app.compose.util.startForegroundCompat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.speech.tts.TextToSpeech

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import co.milerio.app.MainActivity
import co.milerio.app.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EmailWatchService : Service() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the IO dispatcher suits
     * a loop that blocks on socket reads; onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var watchJob: Job? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Raised on every loop restart and in onDestroy; a loop keeps running, persists rotated tokens
     * and records errors only while its captured value still matches.
     */
    @Volatile private var generation = 0

    /**
     * The current loop's open connection, kept here so main-thread code can close it and interrupt
     * a read that is blocked waiting on the server.
     */
    @Volatile private var imapClient: ImapClient? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before startForeground posts the notification; low importance and
        // no badge keep the persistent notice quiet.
        getSystemService(NotificationManager::class.java)?.let { nm ->
            nm.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.mail_notif_channel),
                    NotificationManager.IMPORTANCE_LOW,
                ).apply {
                    setDescription(getString(R.string.mail_notif_channel_desc))
                    setShowBadge(false)
                },
            )
        }
        TtsGate.keepWarm(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val store = EmailAccountStore(this)
        val account = store.account
        // Without an enabled account nothing is watched, but the service may have been started
        // with a foreground promise.
        if (!store.isEnabled || account == null) {
            if (account == null) {
                // No account left: persist the watch as disabled.
                store.prefs.edit().putBoolean("enabled", false).apply()
            }
            // The foreground start is still tried, and any failure ignored, so that the start
            // request is answered before the notification is removed and the service stops.
            runCatching {
                startForegroundCompat(
                    this, NOTIF_ID,
                    buildNotification(store.prefs.getLong("last_check_ms", 0L)),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0,
                )
            }
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
            // Not sticky, so the system does not recreate a service that has nothing to watch.
            return START_NOT_STICKY
        }
        try {
            startForegroundCompat(
                this, NOTIF_ID,
                buildNotification(store.prefs.getLong("last_check_ms", 0L)),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0,
            )
        } catch (e: RuntimeException) {
            // The system refused the foreground start, so the service cannot run.
            stopSelf()
            return START_NOT_STICKY
        }
        // One lock for the service's lifetime, not reference counted and with no timeout, so
        // repeated start commands never stack holds and the single release in onDestroy frees it.
        if (wakeLock == null || !wakeLock!!.isHeld) {
            getSystemService(PowerManager::class.java)?.let { pm ->
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MileRio:emailWatch")
                    .apply { setReferenceCounted(false); acquire() }
            }
        }

        // A change in this stored counter forces a fresh loop even when the address is unchanged.
        val credentialsVersion = store.prefs.getLong(CREDENTIALS_VERSION_KEY, 0L)
        if (watchJob?.isActive != true ||
            account.address != accountEmail ||
            credentialsVersion != this.credentialsVersion
        ) {
            // The generation is raised before the cancel, so the old loop sees the mismatch even
            // while it is still blocked in a read and has not yet observed cancellation.
            val myGeneration = ++generation
            watchJob?.cancel()
            watchJob = null
            // The account or its credentials changed, or the job is no longer
            // active: restart the loop on a fresh connection.
            imapClient?.close()
            imapClient = null
            accountEmail = account.address
            this.credentialsVersion = credentialsVersion
            watchJob = scope.launch { runWatchLoop(store, account, myGeneration) }
        }
        // Sticky, so the system may recreate the service after killing it; this method reads its
        // settings from the store and not from the intent.
        return START_STICKY
    }

    /**
     * These two record which account and credentials the running loop was launched for;
     * onStartCommand compares them on every start.
     */
    private var accountEmail: String? = null
    private var credentialsVersion: Long = -1L

    /**
     * The generation moves first so the old loop, woken by the closed socket, exits without
     * recording an error.
     */
    override fun onDestroy() {
        generation++
        watchJob?.cancel()
        watchJob = null
        accountEmail = null
        credentialsVersion = -1L
        // Wake the server-blocked read out; the cancelled loop exits.
        imapClient?.close()
        imapClient = null
        // The field is cleared before the release so the lock is released at most once.
        wakeLock?.let {
            wakeLock = null
            if (it.isHeld) it.release()
        }
        scope.cancel()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    /**
     * Local state: lastUid and uidValidity mirror the store, password may be replaced by a rotated
     * refresh token, and failures counts consecutive failed passes for the backoff.
     */
    private suspend fun runWatchLoop(store: EmailAccountStore, target: EmailAccount, myGeneration: Int) {
        var lastUid = store.prefs.getLong("last_uid", 0L)
        var uidValidity = store.prefs.getLong("uid_validity", 0L)
        var client: ImapClient? = null
        var password = target.password
        var failures = 0

        // Closes this loop's connection and forgets it, also as the service's current one.
        fun closeClient() {
            // The identity check keeps a retired loop from clearing the connection a newer loop
            // has already published.
            val current = client
            client = null
            current?.close()
            if (imapClient === current) imapClient = null
        }

        // Connects, signs in and selects the inbox; the connection is closed on any failure.
        fun openClient(): ImapClient {
            // Uses the loop's local password, so a token rotated on an earlier connect is the one
            // sent on every reconnect.
            val account = EmailAccount.withPassword(target, password)
            val tokenClient = OAuthTokenClient()
            val connection = ImapClient(account.provider.imapHost)
            try {
                when (account.provider) {
                    MailProvider.GMAIL -> {
                        connection.connect()
                        connection.login(account.address, account.password)
                    }
                    MailProvider.MICROSOFT -> {
                        // The stored secret is a refresh token here; it is exchanged for an access
                        // token on every connect, and a rejection maps to AUTH, which stops the
                        // service, while an unreachable endpoint maps to NETWORK, which is
                        // retried.
                        when (val tokens = tokenClient.refreshAccessToken(account.password)) {
                            is ParseOk -> {
                                // A rotated refresh token replaces the stored one while this loop is current.
                                val rotated = tokens.tokens.refreshToken
                                    ?.takeIf { it != account.password }
                                // A retired loop must not write its token over one that the
                                // current loop may already have rotated.
                                if (rotated != null && myGeneration == generation) {
                                    password = rotated
                                    // The rotated token is only written when a password is already
                                    // stored.
                                    if (store.prefs.getString("password", null) != null) {
                                        store.prefs.edit()
                                            .putString("password", encryptText(rotated))
                                            .apply()
                                    }
                                }
                                connection.connect()
                                connection.authenticate(account.address, tokens.tokens.accessToken)
                            }
                            is ParseRejected ->
                                throw ImapException(ImapErrorType.AUTH, "Microsoft refused the refresh token")
                            ResponseFailure ->
                                throw ImapException(ImapErrorType.NETWORK, "Microsoft sign-in unreachable")
                        }
                    }
                }
            } catch (t: Throwable) {
                connection.close()
                throw t
            }
            try {
                val mb = connection.selectInboxState()
                // A new UIDVALIDITY makes the saved UIDs meaningless, so the position jumps to the
                // tip: with uidNext 101, lastUid becomes 100 and only UID 101 onward is read.
                if (uidValidity != 0L && uidValidity != mb.uidValidity) {
                    lastUid = (mb.uidNext - 1).coerceAtLeast(0L)
                    store.setLastUid(lastUid)
                }
                if (lastUid <= 0L) {
                    // Start at the folder's current tip instead of replaying the backlog.
                    lastUid = (mb.uidNext - 1).coerceAtLeast(0L)
                    store.setLastUid(lastUid)
                }
                // Saved only after a successful select, so the next connection compares against
                // the validity actually seen.
                uidValidity = mb.uidValidity
                store.prefs.edit().putLong("uid_validity", uidValidity).apply()
                // The connection is published only after sign-in and select succeed, so
                // closeClient and onDestroy only ever see fully opened connections. A loop retired
                // meanwhile closes it instead and leaves, so it never runs a batch beside the new one.
                if (myGeneration != generation) throw ImapException(ImapErrorType.NETWORK, "watch loop retired")
                client = connection
                imapClient = connection
                return connection
            } catch (t: Throwable) {
                connection.close()
                throw t
            }
        }

        try {
            while (myGeneration == generation) {
                try {
                    // Checked on every pass, so turning the watch off takes effect after the
                    // current wait ends.
                    if (!store.isEnabled) {
                        stopSelf()
                        break
                    }
                    // An existing connection is reused across passes; one is opened only after a
                    // failure dropped the last.
                    val connection = client ?: openClient()

                    val uids = connection.searchUidsSince(lastUid)
                    var worst: EmailReading? = null
                    // At most BATCH_CAP messages are handled per pass; the rest are left for the
                    // next search, which starts from the last UID handled.
                    for (uid in uids.take(BATCH_CAP)) {
                        val reading = fetchTransaction(connection, store, uid)
                        // Reported batch outcome ranks: STORED and DUPLICATE above rejections,
                        // which sit above UNREADABLE, which sits above IDLE and NOT_A_BANK.
                        val rank = { outcome: EmailOutcome ->
                            when (outcome) {
                                EmailOutcome.IDLE, EmailOutcome.NOT_A_BANK -> 0
                                EmailOutcome.UNREADABLE -> 1
                                EmailOutcome.PROVIDER_OFF,
                                EmailOutcome.DEBIT,
                                EmailOutcome.NO_CREDIT,
                                EmailOutcome.NO_AMOUNT,
                                -> 2
                                EmailOutcome.STORED, EmailOutcome.DUPLICATE -> 3
                            }
                        }
                        // Keep the highest-ranked outcome of the batch; later ones win ties.
                        if (worst == null || rank(reading.outcome) >= rank(worst!!.outcome)) {
                            // For example, UNREADABLE then NOT_A_BANK keeps UNREADABLE, while
                            // STORED then DUPLICATE keeps DUPLICATE because ties go to the later
                            // one.
                            worst = reading
                        }
                        // Progress is saved after each message, so a failure mid-batch retries
                        // only the message that failed, not the ones already handled.
                        lastUid = uid
                        store.setLastUid(uid)
                    }
                    // These run only after a batch completes, so the stored error is cleared only
                    // by a successful pass.
                    store.setLastCheckMs(System.currentTimeMillis())
                    store.setLastError(null)
                    // The count is the full search size, so 45 found with 30 handled still reports
                    // 45.
                    store.setLastReading(EmailReading.withNewMessages(worst ?: EmailReading(EmailOutcome.IDLE, null, 0L, 0), uids.size).serialize())
                    postNotification(store.prefs.getLong("last_check_ms", 0L))

                    // A full batch is followed at once by the next search. Otherwise
                    // wait on IDLE; if it failed and came back within a second, sleep
                    // for the poll interval instead.
                    if (uids.size < BATCH_CAP) {
                        val t0 = SystemClock.elapsedRealtime()
                        // elapsedRealtime is monotonic, so clock changes cannot fake a long IDLE;
                        // a failed IDLE that lasted a second or more is followed directly by a new
                        // search.
                        if (!connection.idle() && SystemClock.elapsedRealtime() - t0 < 1_000L) {
                            // Polls every five seconds on a charger and every thirty on battery.
                            delay(if (isCharging()) CHARGING_POLL_MS else BATTERY_POLL_MS)
                        }
                    }
                    // The backoff count resets only after a whole pass succeeds.
                    failures = 0
                } catch (e: ImapException) {
                    // Drop the connection on any failure; the next attempt reconnects.
                    closeClient()
                    // A retired loop leaves quietly, without writing an error over the current
                    // loop's state.
                    if (myGeneration != generation) {
                        break
                    }
                    store.setLastError(e.kind.name)
                    // Bad credentials will not fix themselves by retrying, so the service stops
                    // and the stored error shows the cause.
                    if (e.kind == ImapErrorType.AUTH) {
                        stopSelf()
                        break
                    }
                    // Backoff grows with consecutive failures: 1 gives 5 s, 3 gives 15 s, and 12
                    // or more gives 60 s.
                    delay(backoffMs(++failures))
                } catch (e: IOException) {
                    closeClient()
                    if (myGeneration != generation) {
                        break
                    }
                    // Socket errors are recorded as NETWORK and retried with the same backoff as
                    // IMAP failures.
                    store.setLastError("NETWORK")
                    delay(backoffMs(++failures))
                }
            }
        } catch (e: LinkageError) {
            // A link error in the protocol code retires the service with a visible reason.
            closeClient()
            // Only the current loop records the error and stops the service.
            if (myGeneration == generation) {
                store.setLastError("PROTOCOL")
                stopSelf()
            }
        } finally {
            // Also runs on cancellation, so the connection is closed however the loop ends.
            closeClient()
        }
    }

    /**
     * Classifies one message and, for a new credit, stores, dispatches and announces it; it throws
     * ImapException when the capture insert fails, which the loop treats as a failed pass so the
     * same UID is fetched again.
     */
    private fun fetchTransaction(
        client: ImapClient,
        store: EmailAccountStore,
        uid: Long,
    ): EmailReading {
        // The first non-null literal of the responses; an empty one counts as missing.
        val header = client.sendCommand("UID FETCH $uid (BODY.PEEK[HEADER.FIELDS (FROM SUBJECT DATE)])")
            .firstNotNullOfOrNull { response -> response.literals.firstOrNull { l -> l != null } }
            ?.takeIf { l -> l.isNotEmpty() }
            ?: return EmailReading(EmailOutcome.UNREADABLE, null, 0L, 0)
        val bank = BankProvider.findByFromAddress(MailParser.parseEmail(header).from)
            ?: return EmailReading(EmailOutcome.NOT_A_BANK, null, 0L, 0)
        if (bank !in store.providers) {
            return EmailReading(EmailOutcome.PROVIDER_OFF, bank.providerId, 0L, 0)
        }
        // The full message is fetched only for senders that are known banks with their provider
        // enabled.
        val body = client.sendCommand("UID FETCH $uid (BODY.PEEK[])")
            .firstNotNullOfOrNull { response -> response.literals.firstOrNull { l -> l != null } }
            ?.takeIf { l -> l.isNotEmpty() }
            ?: return EmailReading(EmailOutcome.UNREADABLE, bank.providerId, 0L, 0)
        val mail = MailParser.parseEmail(body)
        val enabled = store.providers
        val subject = mail.subject
        val text = mail.text
        val sender = BankProvider.findByFromAddress(mail.from)
        val parsed: PaymentReading = run {
            if (sender == null) return@run PaymentReading(ReadingReason.NOT_A_BANK)
            if (sender !in enabled) return@run PaymentReading(ReadingReason.PROVIDER_OFF)
            // A debit keyword in the subject rejects the message before any amount scanning.
            val normalizedSubject = AmountParser.stripAccents(subject)
            if (AmountParser.debitKeywords.any { normalizedSubject.contains(it) }) {
                return@run PaymentReading(ReadingReason.DEBIT)
            }
            // Three patterns feed one candidate list; the first two pass the whole match range
            // with group 1's text, the third passes only group 1's range and skips matches where
            // that group is absent.
            val candidates = ArrayList<AmountCandidate>()
            for (match in AmountParser.amountRegex.findAll(text)) {
                AmountParser.addCandidate(text, match.range.first, match.range.last + 1, match.groupValues[1], candidates)
            }
            for (match in AmountParser.pesosRegex.findAll(text)) {
                AmountParser.addCandidate(text, match.range.first, match.range.last + 1, match.groupValues[1], candidates)
            }
            for (match in AmountParser.recibisteRegex.findAll(text)) {
                val group = match.groups[1] ?: continue
                AmountParser.addCandidate(text, group.range.first, group.range.last + 1, group.value, candidates)
            }
            // maxByOrNull returns the first candidate with the highest score, so ties go to the
            // earlier candidate added.
            val best = candidates.maxByOrNull { it.score }
            if (best != null) {
                // The amount must sit closer to a credit keyword than to a debit keyword.
                val creditDistance = AmountParser.nearestKeywordOffset(text, best.index, best.end, AmountParser.creditKeywords)
                    ?: return@run PaymentReading(ReadingReason.DEBIT)
                val debitDistance = AmountParser.nearestKeywordOffset(text, best.index, best.end, AmountParser.debitKeywords)
                if (debitDistance != null && debitDistance <= creditDistance) {
                    return@run PaymentReading(ReadingReason.DEBIT)
                }
            }
            val normalizedText = AmountParser.stripAccents(text)
            // A credit keyword must appear in the subject or body; otherwise the message is
            // NO_CREDIT even if an amount was found.
            if (AmountParser.creditKeywords.none { normalizedSubject.contains(it) } &&
                AmountParser.creditKeywords.none { normalizedText.contains(it) }
            ) {
                return@run PaymentReading(ReadingReason.NO_CREDIT)
            }
            // Reached only when a credit keyword exists, so a credit notice without an amount
            // reads NO_AMOUNT rather than NO_CREDIT.
            if (best == null) return@run PaymentReading(ReadingReason.NO_AMOUNT)
            // The payer name is looked for only in the text after the chosen amount.
            val payer = PayerNameParser.parsePayerName(text.substring(best.end))
            PaymentReading(ReadingReason.CREDIT, BankPayment(sender, best.minor, best.raw, payer))
        }
        val payment = parsed.payment
        if (payment == null) {
            val outcome = when (parsed.reason) {
                ReadingReason.CREDIT -> EmailOutcome.STORED
                ReadingReason.DEBIT -> EmailOutcome.DEBIT
                ReadingReason.NO_CREDIT -> EmailOutcome.NO_CREDIT
                ReadingReason.NO_AMOUNT -> EmailOutcome.NO_AMOUNT
                ReadingReason.PROVIDER_OFF -> EmailOutcome.PROVIDER_OFF
                ReadingReason.NOT_A_BANK -> EmailOutcome.NOT_A_BANK
            }
            // The header's bank id is reported even when the body's sender resolved differently.
            return EmailReading(outcome, bank.providerId, 0L, 0)
        }
        val now = System.currentTimeMillis()
        val eventMs = mail.date?.toEpochMilli() ?: now
        // Skip a payment that a recent capture already recorded.
        val recent = CaptureDatabase.Companion.getDatabase(this).latest(200)
        val provider = payment.provider
        val duplicate = matchesRecentBond(recent, provider, payment.amountMinor, provider.key, eventMs)
        if (!duplicate) {
            val amountMinor = payment.amountMinor
            val amount = AmountParser.formatAmount(amountMinor)
            val payerName = payment.payerName
            val payerSuffix = payerName?.let { " De: $it" }
            // The dollar sign is escaped so it stays literal in the template.
            val message = "Recibiste \$$amount.${payerSuffix ?: ""}"
            val captureTitle = getString(R.string.capture_email_subject)
            val received = System.currentTimeMillis()
            val db = CaptureDatabase.Companion.getDatabase(this)
            val eventAt = mail.date?.toEpochMilli() ?: received
            val id = db.insertCapture(
                provider.key,
                provider.displayName,
                captureTitle,
                message,
                eventAt,
                CaptureSource.EMAIL,
                true,
            )
            // A negative id fails the pass; lastUid is not advanced, so the message is read again
            // after the backoff.
            if (id < 0L) throw ImapException(ImapErrorType.PROTOCOL, "capture insert failed")
            SharedCounter.increment()
            dispatch(this, id, provider.key, provider.displayName, captureTitle, message, eventAt, CaptureSource.EMAIL)
            // amountMinor / 100 is integer division, so 12345 is spoken as 123 and the cents are
            // dropped.
            val spoken = payerName?.let { getString(R.string.mail_spoken_payment_payer, provider.displayName, amountMinor / 100, it) }
                ?: getString(R.string.mail_spoken_payment, provider.displayName, amountMinor / 100)
            // Speech is posted to the main looper, since this method runs on the IO thread.
            mainHandler.post { TtsGate.speak(payment.amountMinor, this, spoken, TextToSpeech.QUEUE_ADD) }
        }
        if (duplicate) {
            return EmailReading(EmailOutcome.DUPLICATE, provider.providerId, payment.amountMinor, 0)
        }
        return EmailReading(EmailOutcome.STORED, provider.providerId, payment.amountMinor, 0)
    }

    /**
     * The notification opens MainActivity; its text shows the last check time as HH:mm:ss once a
     * check has run, otherwise a waiting message.
     */
    private fun buildNotification(lastCheckMs: Long): Notification {
        val pending = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val status = if (lastCheckMs > 0L) {
            getString(R.string.mail_notif_last_checked, SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(lastCheckMs)))
        } else {
            getString(R.string.mail_notif_waiting)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_milerio_logo)
            .setContentTitle(getString(R.string.mail_notif_title))
            .setContentText(status)
            .setContentIntent(pending)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setShowWhen(false)
            .build()
    }

    /**
     * Returns false when the battery service is unavailable, which selects the slower battery poll
     * interval.
     */
    private fun isCharging(): Boolean {
        val bm = getSystemService(BatteryManager::class.java) ?: return false
        return bm.isCharging
    }

    /**
     * Updates the foreground notification in place under the same id; failures to post are
     * ignored.
     */
    private fun postNotification(lastCheckMs: Long) {
        val nm = getSystemService(NotificationManager::class.java) ?: return
        runCatching { nm.notify(NOTIF_ID, buildNotification(lastCheckMs)) }
    }

    companion object {
        /**
         * The ways in that the older watch routine and its continuation name: both run this
         * service's watch loop for the account as the current loop (the count they pass is not
         * a loop generation, so the service's own is used).
         */
        @JvmStatic
        suspend fun runWatchLoop(service: EmailWatchService, store: EmailAccountStore, account: () -> EmailAccount?, retryCount: Int) {
            service.runWatchLoop(store, account() ?: return, service.generation)
        }

        @JvmStatic
        suspend fun pollInbox(service: EmailWatchService, store: EmailAccountStore?, account: EmailAccount?, attempt: Int) {
            val accounts = store ?: EmailAccountStore(service)
            service.runWatchLoop(accounts, account ?: accounts.account ?: return, service.generation)
        }

        const val NOTIF_ID = 42
        const val CHANNEL_ID = "email_watch"
        const val CREDENTIALS_VERSION_KEY = "credentials_version"
        /** Linear backoff before reconnecting after a failure, capped at one minute. */
        fun backoffMs(failures: Int) = minOf(60_000L, 5_000L * failures.coerceIn(1, 12))
        /**
         * Messages handled per pass before the next search.
         */
        const val BATCH_CAP = 30
        const val BATTERY_POLL_MS = 30_000L
        const val CHARGING_POLL_MS = 5_000L
    }
}
