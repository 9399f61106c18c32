/*
 * Posts an OAuth token form (code exchange or refresh) with HttpURLConnection and hands the status code and body text
 * to TokenResponseParser, turning any I/O failure into ResponseFailure. The same class also reads
 * one flat JSON object: the constructor string is the text and index is the cursor, which peek,
 * expect, expectLiteral, skipWhitespace and readString each check and advance. Every parse failure
 * is an IllegalArgumentException with the message "malformed payload".
 */
package app.email

import app.ble.status.FlagValue
import app.ble.status.JsonNull
import app.ble.status.JsonValue
import app.ble.status.NumberValue
import app.ble.status.TextValue
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Posts OAuth token requests to [tokenEndpoint]. An instance built over a JSON text instead
 * parses it with [parseObject]; [index] is the parse cursor there and the HTTP timeout on the
 * default instance.
 */
class OAuthTokenClient(private val tokenEndpoint: String) {
    /**
     * Nothing resets it, so after a parse it stays at the end of the text.
     */
    private var index = 0

    constructor() : this(DEFAULT_TOKEN_ENDPOINT) {
        index = HTTP_TIMEOUT_MS
    }

    /** Posts the OAuth form and parses the status and body into a [TokenResponse]. */
    fun postForm(body: LinkedHashMap<String, String>): TokenResponse {
        // Read once so both timeouts match; under the primary constructor it is 0, which
        // HttpURLConnection treats as no timeout.
        val timeout = index
        // Entries join in insertion order, each key and value form-encoded, so {a=1, b="x y"}
        // becomes a=1&b=x+y.
        val payload = body.entries.joinToString("&") { "${enc(it.key)}=${enc(it.value)}" }
            .toByteArray(Charsets.UTF_8)
        var conn: HttpURLConnection? = null
        return try {
            conn = (URL(tokenEndpoint).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                connectTimeout = timeout
                readTimeout = timeout
                doOutput = true
                useCaches = false
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                setRequestProperty("Accept", "application/json")
            }
            // The body must be written and closed before responseCode, which sends the request and
            // blocks for the reply.
            conn.outputStream.use { it.write(payload) }
            val code = conn.responseCode
            // Error statuses carry their body on errorStream, which may be null; then raw is empty
            // but is still parsed with the code.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val raw = stream?.use { String(it.readBytes(), Charsets.UTF_8) }.orEmpty()
            TokenResponseParser.parse(raw, code)
        } catch (_: IOException) {
            ResponseFailure
        } finally {
            conn?.disconnect()
        }
    }

    /** The code exchange's name for [postForm]. */
    fun requestToken(body: Map<String, String>): TokenResponse = postForm(LinkedHashMap(body))

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")

    /** Parses a flat JSON object; nested objects and arrays are rejected. */
    fun parseObject(): LinkedHashMap<String, JsonValue> {
        // Values may be strings, true, false, null or integers, and only whitespace may follow the
        // closing brace, so "{} x" fails. A repeated key overwrites the earlier value but keeps
        // its first position in the LinkedHashMap.
        skipWhitespace()
        expect('{')
        skipWhitespace()
        val out = LinkedHashMap<String, JsonValue>()
        // Without this check the loop would demand a key and reject "{}".
        if (peek() == '}') {
            index++
            skipWhitespace()
            require(index == tokenEndpoint.length) { "malformed payload" }
            return out
        }
        while (true) {
            skipWhitespace()
            val key = readString()
            skipWhitespace()
            expect(':')
            skipWhitespace()
            out[key] = when (peek()) {
                '"' -> TextValue(readString())
                't' -> {
                    expectLiteral("true")
                    FlagValue(true)
                }
                'f' -> {
                    expectLiteral("false")
                    FlagValue(false)
                }
                'n' -> {
                    expectLiteral("null")
                    JsonNull
                }
                '{', '[' -> throw IllegalArgumentException("malformed payload")
                else -> {
                    val c = peek()
                    // Only an optional minus and integer digits are taken, and a leading 0 stops
                    // after one digit: "-12," gives NumberValue("-12"), while in "012" the 1 then
                    // fails the separator check.
                    require(c == '-' || c in '0'..'9') { "malformed payload" }
                    val start = index
                    if (peek() == '-') index++
                    require(index < tokenEndpoint.length && tokenEndpoint[index] in '0'..'9') {
                        "malformed payload"
                    }
                    if (tokenEndpoint[index] == '0') {
                        index++
                    } else {
                        while (index < tokenEndpoint.length && tokenEndpoint[index] in '0'..'9') {
                            index++
                        }
                    }
                    NumberValue(tokenEndpoint.substring(start, index))
                }
            }
            skipWhitespace()
            // A trailing comma, as in {"a":1,}, fails because the next pass requires a key string.
            when (peek()) {
                ',' -> index++
                '}' -> {
                    index++
                    skipWhitespace()
                    require(index == tokenEndpoint.length) { "malformed payload" }
                    return out
                }
                else -> throw IllegalArgumentException("malformed payload")
            }
        }
    }

    private fun readString(): String {
        expect('"')
        val out = StringBuilder()
        while (index < tokenEndpoint.length) {
            val char = tokenEndpoint[index++]
            when (char) {
                '"' -> return out.toString()
                '\\' -> {
                    require(index < tokenEndpoint.length) { "malformed payload" }
                    when (val escape = tokenEndpoint[index++]) {
                        '"' -> out.append('"')
                        '\\' -> out.append('\\')
                        '/' -> out.append('/')
                        'b' -> out.append('\b')
                        'f' -> out.append('\u000c')
                        'n' -> out.append('\n')
                        'r' -> out.append('\r')
                        't' -> out.append('\t')
                        'u' -> {
                            require(index + 4 <= tokenEndpoint.length) { "malformed payload" }
                            val value = tokenEndpoint.substring(index, index + 4)
                                .toIntOrNull(16) ?: throw IllegalArgumentException("malformed payload")
                            index += 4
                            out.append(value.toChar())
                        }
                        else -> throw IllegalArgumentException("malformed payload")
                    }
                }
                else -> {
                    require(char.code >= 0x20) { "malformed payload" }
                    out.append(char)
                }
            }
        }
        throw IllegalArgumentException("malformed payload")
    }

    private fun skipWhitespace() {
        while (index < tokenEndpoint.length && tokenEndpoint[index] in " \t\r\n") index++
    }

    private fun expect(value: Char) {
        require(peek() == value) { "malformed payload" }
        index++
    }

    private fun expectLiteral(value: String) {
        require(tokenEndpoint.startsWith(value, index)) { "malformed payload" }
        index += value.length
    }

    private fun peek(): Char {
        // All current-character reads pass through here, so running out of text mid-value gives
        // the same malformed payload error.
        require(index < tokenEndpoint.length) { "malformed payload" }
        return tokenEndpoint[index]
    }

    fun refreshAccessToken(refreshToken: String): TokenResponse = postForm(
        linkedMapOf(
            "client_id" to CLIENT_ID,
            "grant_type" to "refresh_token",
            "refresh_token" to refreshToken,
            "scope" to SCOPE
        )
    )

    companion object {
        private const val DEFAULT_TOKEN_ENDPOINT = "https://login.microsoftonline.com/common/oauth2/v2.0/token"
        private const val HTTP_TIMEOUT_MS = 20_000
        // One client id for the sign-in, the code exchange and the refresh: a refresh token is
        // redeemed only by the client it was issued to.
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val REDIRECT_URI = "co.milerio.app://auth"
        const val SCOPE = "offline_access openid email https://outlook.office.com/IMAP.AccessAsUser.All"
    }
}
