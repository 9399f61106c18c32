/*
 * Talks IMAP over a TLS socket: connect opens it and checks the greeting, then login or
 * authenticate signs in, selectInboxState reads the inbox's UIDVALIDITY and UIDNEXT,
 * searchUidsSince lists newer UIDs, and idle blocks until the mailbox grows or a heartbeat
 * expires. All commands share one ImapConnection and a tag counter, so calls go one at a time and
 * only after connect. Failures become ImapException typed NETWORK, TLS, AUTH or PROTOCOL.
 */
package app.email

import java.io.Closeable
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.Base64
import java.util.Locale
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Minimal implicit-TLS IMAP client supporting LOGIN, XOAUTH2 and IDLE. */
class ImapClient(private val host: String) : Closeable {
    private val port = 993
    private val connectTimeoutMs = 15_000
    private val readTimeoutMs = 30_000
    private var socket: SSLSocket? = null
    private var io: ImapConnection? = null
    /**
     * Shared by every command and never reset, even by close, so tags run A1, A2 and each reply is
     * matched to one command.
     */
    private var tagCounter = 0

    /** Connects over implicit TLS and validates the server greeting. */
    fun connect() {
        try {
            val raw = Socket()
            raw.connect(InetSocketAddress(host, port), connectTimeoutMs)
            val ssl = (SSLSocketFactory.getDefault() as SSLSocketFactory)
                .createSocket(raw, host, port, true) as SSLSocket
            ssl.soTimeout = readTimeoutMs
            // HTTPS endpoint identification makes the handshake check the certificate against
            // host, not just its chain.
            ssl.sslParameters = ssl.sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
            ssl.startHandshake()
            socket = ssl
            io = ImapConnection(ssl.getInputStream().buffered(), ssl.getOutputStream().buffered())
            val greeting = requireIo().readResponse().line
            if (!greeting.startsWith("* OK", true) && !greeting.startsWith("* PREAUTH", true)) {
                throw ImapException(ImapErrorType.PROTOCOL, "unexpected greeting")
            }
        } catch (error: ImapException) {
            close()
            throw error
        } catch (error: SSLException) {
            close()
            throw ImapException(ImapErrorType.TLS, "TLS handshake failed", error)
        } catch (error: SocketTimeoutException) {
            close()
            throw ImapException(ImapErrorType.NETWORK, "connection timed out", error)
        } catch (error: IOException) {
            close()
            throw ImapException(ImapErrorType.NETWORK, "connection failed", error)
        }
    }

    /** Runs a tagged command and returns its untagged and tagged response lines. */
    fun sendCommand(command: String): List<ImapResponse> {
        val reader = requireIo()
        // With tagCounter at 2 this sends "A3 NOOP"; a reply "A3 NO busy" gives outcome "NO busy",
        // which is classified and thrown. On success the tagged line comes last.
        val tag = "A${++tagCounter}"
        reader.writeLine("$tag $command")
        val lines = ArrayList<ImapResponse>()
        while (true) {
            val response = reader.readResponse()
            // The trailing space keeps tag A1 from matching a reply tagged A12.
            if (response.line.startsWith("$tag ", true)) {
                val outcome = response.line.substring(tag.length + 1)
                if (!outcome.startsWith("OK", true)) {
                    throw ImapException(classifyError(outcome), outcome)
                }
                lines.add(response)
                return lines
            }
            // An untagged BYE ends the session.
            if (response.line.startsWith("* BYE", true)) {
                throw ImapException(ImapErrorType.NETWORK, "server closed the session")
            }
            lines.add(response)
        }
    }

    /** XOAUTH2 SASL authentication with the base64 initial client response. */
    fun authenticate(address: String, accessToken: String) {
        val reader = requireIo()
        val tag = "A${++tagCounter}"
        val payload = "user=$address\u0001auth=Bearer $accessToken\u0001\u0001"
        val encoded = Base64.getEncoder().encodeToString(payload.toByteArray(Charsets.UTF_8))
        reader.writeLine("$tag AUTHENTICATE XOAUTH2 $encoded")
        while (true) {
            val response = reader.readResponse()
            when {
                // A continuation carries the error detail; acknowledge it with an empty line.
                response.line.startsWith("+") -> reader.writeLine("")
                // Any non-OK result is AUTH regardless of its text; other untagged lines are
                // skipped.
                response.line.startsWith("$tag ", true) -> {
                    val outcome = response.line.substring(tag.length + 1)
                    if (!outcome.startsWith("OK", true)) {
                        throw ImapException(ImapErrorType.AUTH, "authentication rejected")
                    }
                    return
                }
                response.line.startsWith("* BYE", true) -> throw ImapException(
                    ImapErrorType.NETWORK, "server closed the session"
                )
            }
        }
    }

    /** Plain LOGIN with quoted credentials. */
    fun login(address: String, password: String) {
        // Failures go through classifyError, so a reply mentioning a password or login is AUTH.
        // quote escapes backslashes before quotes, so a"b is sent as "a\"b".
        sendCommand("LOGIN ${quote(address)} ${quote(password)}")
    }

    /** Selects INBOX and reads UIDVALIDITY/UIDNEXT, falling back to STATUS. */
    fun selectInboxState(): ImapMailbox {
        // STATUS runs only when SELECT succeeds without both values; a NO or BAD to SELECT throws
        // from sendCommand.
        selectOrStatus("SELECT INBOX")?.let { return it }
        return selectOrStatus("STATUS INBOX (UIDVALIDITY UIDNEXT)")
            ?: throw ImapException(ImapErrorType.PROTOCOL, "mailbox identity missing")
    }

    private fun selectOrStatus(command: String): ImapMailbox? {
        val responses = sendCommand(command)
        var validity: Long? = null
        var next: Long? = null
        for (response in responses) {
            // Values may sit on separate lines such as * OK [UIDNEXT 42]; a later match overwrites
            // an earlier one, and digits too long for a Long count as missing.
            uidValidityRegex.find(response.line)?.let { validity = it.groupValues[1].toLongOrNull() }
            uidNextRegex.find(response.line)?.let { next = it.groupValues[1].toLongOrNull() }
        }
        return if (validity != null && next != null) ImapMailbox(validity!!, next!!) else null
    }

    /** UIDs strictly greater than [catchUpUid]. */
    fun searchUidsSince(catchUpUid: Long): List<Long> {
        if (catchUpUid < 0) return emptyList()
        val start = catchUpUid + 1
        // A range start:* always includes the highest UID even when start exceeds it, so with
        // catchUpUid 100 and top UID 90 the server returns 90 and the filter drops it.
        return sendCommand("UID SEARCH UID $start:*")
            .asSequence()
            .filter { it.line.startsWith("* SEARCH", true) }
            .map { it.line.substring("* SEARCH".length) }
            .flatMap { group -> group.trim().split(Regex("""\s+""")).mapNotNull { it.toLongOrNull() } }
            .filter { it > catchUpUid }
            .sorted()
            .toList()
    }

    /**
     * Enters IDLE, waits for server activity (true) or a heartbeat timeout (false),
     * then issues DONE. Throws ImapException on rejection or server shutdown.
     */
    fun idle(): Boolean {
        val reader = requireIo()
        val tag = "A${++tagCounter}"
        // Any tagged reply before the + continuation ends the call with an ImapException
        // classified from its text.
        reader.writeLine("$tag IDLE")
        while (true) {
            val response = reader.readResponse()
            if (response.line.startsWith("+")) break
            if (response.line.startsWith("$tag ", true)) {
                val outcome = response.line.substring(tag.length + 1)
                throw ImapException(classifyError(outcome), outcome)
            }
        }
        val io = socket ?: throw ImapException(ImapErrorType.NETWORK, "not connected")
        var activity = false
        var completed = false
        // Heartbeat: stop waiting after two minutes without activity.
        io.soTimeout = 120_000
        try {
            // Ends on the IDLE tag, meaning the server finished IDLE itself, on BYE, on a line
            // such as * 5 EXISTS, or on timeout.
            while (true) {
                val response = reader.readResponse()
                if (response.line.startsWith("$tag ", true)) {
                    val outcome = response.line.substring(tag.length + 1)
                    if (!outcome.startsWith("OK", true)) {
                        throw ImapException(classifyError(outcome), outcome)
                    }
                    completed = true
                    break
                }
                if (response.line.startsWith("* BYE", true)) {
                    throw ImapException(ImapErrorType.NETWORK, "server closed the session")
                }
                // Only an EXISTS update counts as mailbox activity; other untagged lines are ignored.
                if (existsRegex.containsMatchIn(response.line)) {
                    activity = true
                    break
                }
            }
        } catch (error: SocketTimeoutException) {
            // Heartbeat timeout: fall through to DONE.
        } finally {
            // Restored in finally so later commands use the 30-second read timeout even when the
            // wait throws.
            io.soTimeout = readTimeoutMs
        }
        // The server already ended IDLE; no DONE is needed.
        if (completed) return activity
        // After DONE the tagged completion may follow more untagged lines; they are discarded, so
        // an EXISTS arriving now does not change the result.
        reader.writeLine("DONE")
        while (true) {
            val response = reader.readResponse()
            if (response.line.startsWith("$tag ", true)) {
                val outcome = response.line.substring(tag.length + 1)
                if (!outcome.startsWith("OK", true)) {
                    throw ImapException(classifyError(outcome), outcome)
                }
                return activity
            }
            if (response.line.startsWith("* BYE", true)) {
                throw ImapException(ImapErrorType.NETWORK, "server closed the session")
            }
        }
    }

    override fun close() {
        // Close errors are ignored; clearing io makes later calls fail in requireIo with not
        // connected.
        runCatching { socket?.close() }
        io = null
        socket = null
    }

    private fun requireIo(): ImapConnection =
        io ?: throw ImapException(ImapErrorType.NETWORK, "not connected")

    private fun quote(value: String): String =
        "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

    /**
     * Keyword match on the lowercased reply: "NO [AUTHENTICATIONFAILED] Invalid credentials" is
     * AUTH, "BAD Command syntax error" is PROTOCOL. Locale.ROOT keeps lowercasing the same in
     * every device locale.
     */
    private fun classifyError(line: String): ImapErrorType {
        val lower = line.lowercase(Locale.ROOT)
        return when {
            lower.contains("authentication") || lower.contains("authenticate") ||
                lower.contains("accesstokenexpired") || lower.contains("credential") ||
                lower.contains("password") || lower.contains("application-specific") ||
                lower.contains("log in") ||
                lower.contains("login") ||
                lower.contains("imap access is disabled") -> ImapErrorType.AUTH
            else -> ImapErrorType.PROTOCOL
        }
    }

    companion object {
        private val uidValidityRegex = Regex("""UIDVALIDITY\s+(\d+)""")
        private val uidNextRegex = Regex("""UIDNEXT\s+(\d+)""")
        /**
         * Anchored at line start, so it matches only an untagged count such as * 12 EXISTS.
         */
        private val existsRegex = Regex("""^\*\s+\d+\s+EXISTS\b""")
    }
}
