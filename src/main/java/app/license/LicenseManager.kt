/*
 * Decides whether the app is licensed from a token and timestamps kept in private shared
 * preferences. checkLicense throttles refreshes and queues a LicenseCheckTask on a single
 * background thread. getLicenseStatus reads the stored token, keeps it only when its device hash
 * matches deviceId, and passes it with a first-open time and a clock that never runs backward to
 * licenseStatus. Group members use the owner's token instead of their own.
 */
package app.license

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import app.async.AppUtils
import app.callback.UnaryFunction
import app.ui2.ScreenComposablesKt.licenseStatus
import app.ui2.ScreenComposablesKt.parseLicenseToken
import arrays.ArrayUtils
import app.ble2.GroupRole
import app.ble2.GroupStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import lambdas.ParsingLambdas
import license.LicenseStatus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors

object LicenseManager {
	/**
	 * One worker thread, so queued license checks run one at a time in submission order.
	 */
	@JvmField val executor = Executors.newSingleThreadExecutor()
	@JvmField val licenseState = MutableStateFlow(0)
	val licenseFlow = licenseState.asStateFlow()

	@JvmStatic fun isActivated(context: Context): Boolean =
		getLicenseStatus(context) is AllowedState

	// SHA-256 of the salted Android ID
	@JvmStatic fun deviceId(c: Context): String {
		// A null Android ID becomes the fixed string unknown, so all such devices share one hash.
		fun androidId(): String {
			return Settings.Secure.getString(c.contentResolver, "android_id")
				?: "unknown"
		}
		val androidIdFile = "acmeapp-device|${androidId()}"
		val digestAlgo = "SHA-256"
		val digestData = MessageDigest.getInstance(digestAlgo).also {
			it.update(
				androidIdFile.toByteArray(
					charset = Charsets.UTF_8
				)
			)
		}.digest()
		// This string is what loadStoredLicense compares with a token's deviceHash.
		val androidIdFinal = ArrayUtils.joinToString(
			digestData,
			ParsingLambdas(16) as (Byte) -> CharSequence
		)
		return androidIdFinal
	}

	/**
	 * Returns null for a non-200 status or a missing or blank token; I/O and JSON errors
	 * propagate, and the connection is always disconnected.
	 */
	@Throws(IOException::class, JSONException::class)
	@JvmStatic fun fetchToken(device: String): String? {
		val url = URL("https://acmeapp.example/api/license.php")
		val connection = url.openConnection() as HttpURLConnection
		connection.connectTimeout = 10000
		connection.readTimeout = 10000
		connection.requestMethod = "POST"
		connection.doOutput = true
		connection.useCaches = false
		// Redirects are not followed, so a 3xx reply also ends in null.
		connection.instanceFollowRedirects = false
		connection.setRequestProperty("Content-Type", "application/json")
		try {
			val body = JSONObject()
				.put("device", device)
				.put("version", "0.1.21")
				.toString()

			connection.outputStream.use { os ->
				os.write(body.toByteArray(
					charset = Charsets.UTF_8
				))
			}
			val code = connection.responseCode
			if (code != HttpURLConnection.HTTP_OK) return null
			val data = connection.inputStream.bufferedReader(
				charset = Charsets.UTF_8
			).use {
				AppUtils.readAllChars(
					it
				)
			}
			val result = JSONObject(data).optString("token")
			// optString gives an empty string when the key is absent, which this turns into null.
			val normalized = result.takeIf { it.isNotBlank() }

			return normalized
		} finally {
			connection.disconnect()
		}
	}

	// the stored license counts only if it was issued for this device
	fun loadStoredLicense(c: Context): LicenseClaims? {
		fun licensePrefs(): SharedPreferences {
			return c.applicationContext.getSharedPreferences(
				"saldovoz_license",
				Context.MODE_PRIVATE
			)
		}
		val prefs: SharedPreferences = licensePrefs()
		val token: String? = prefs.getString("token", null)
		// A missing token, or one parseLicenseToken rejects, returns null before the device hash
		// is computed.
		val parsed = token?.let { parseLicenseToken(it) } ?: return null
		val deviceHash: String = deviceId(c)
		val matches = parsed.deviceHash == deviceHash
		return parsed.takeIf { matches }
	}

	/**
	 * onDone receives false on the early-return paths; otherwise LicenseCheckTask receives it and
	 * runs on executor.
	 */
	@JvmStatic fun checkLicense(context: Context, force: Boolean, onDone: UnaryFunction<Boolean>) {
		val appContext = context.applicationContext
		if (GroupStore(appContext).getRole() == GroupRole.MEMBER) {
			onDone.apply(false)
			return
		}
		fun licensePrefs(): SharedPreferences {
			return appContext.applicationContext.getSharedPreferences(
				"saldovoz_license",
				Context.MODE_PRIVATE
			)
		}
		val prefs: SharedPreferences = licensePrefs()
		val now = System.currentTimeMillis()
		if (!force) {
			val last = prefs.getLong(
				"last_check",
				0L
			)
			// last defaults to 0, so a device that never checked has a huge delta and is not
			// throttled; a clock set back gives a negative delta, which counts as recent.
			val lastDelta = now - last
			// no new check within six hours while a valid license is stored
			val cadenceOk = lastDelta < 21600000L
			if (cadenceOk && loadStoredLicense(appContext) != null) {
				onDone.apply(false)
				return
			}
		}
		run {
			val firstOpenPrefs = appContext.applicationContext.getSharedPreferences(
				"saldovoz_license",
				Context.MODE_PRIVATE
			)
			val firstOpen = firstOpenPrefs.getLong(
				"first_open",
				0L
			)
			// first_open is written only when absent or not positive, so an existing value is
			// never overwritten.
			val missing = 0L >= firstOpen
			if (missing) {
				firstOpenPrefs.edit().putLong(
					"first_open",
					System.currentTimeMillis()
				).apply()
			}
		}
		val task = LicenseCheckTask(appContext, prefs, now, onDone)
		executor.execute(task)
	}

	@JvmStatic fun getLicenseStatus(context: Context): LicenseStatus {
		val prefs = context.applicationContext.getSharedPreferences("saldovoz_license", Context.MODE_PRIVATE)
		val currentTime = System.currentTimeMillis()
		val lastSeen = prefs.getLong("last_seen", 0L)
		// With last_seen at 1,000,000, a time of 1,030,000 skips the write and 1,070,000 stores
		// it.
		if (currentTime > (lastSeen + 60000L)) {
			prefs.edit().putLong("last_seen", currentTime).apply()
		}
		// a clock set back behind the last seen time is not trusted
		val effectiveNow = lastSeen.coerceAtLeast(currentTime)
		val appContext = context
		val role = GroupStore(appContext).getRole()
		// Members rely on the owner's token without a device-hash check, using its issuedAt as the
		// first-open time.
		if (role == GroupRole.MEMBER) {
			val preferences = context.applicationContext.getSharedPreferences("saldovoz_license", Context.MODE_PRIVATE)
			val ownerToken = preferences.getString("owner_token", null)
			val ownerClaims = ownerToken?.let { parseLicenseToken(it) }
			// Without a usable owner token a member falls back to its own first_open, created on
			// first call.
			if (ownerClaims == null) {
				var memberFirstOpen = preferences.getLong("first_open", 0L)
				if (0L >= memberFirstOpen) {
					memberFirstOpen = currentTime
					preferences.edit().putLong("first_open", memberFirstOpen).apply()
				}
				return licenseStatus(null, memberFirstOpen, effectiveNow)
			}
			val issuedAt = ownerClaims.issuedAt
			return licenseStatus(ownerClaims, issuedAt, effectiveNow)
		}

		// For non-members a token issued to another device gives null claims, so status rests on
		// first_open alone.
		val claims = loadStoredLicense(context)
		val pre = context.applicationContext.getSharedPreferences("saldovoz_license", Context.MODE_PRIVATE)
		var fo = pre.getLong("first_open", 0L)
		val missingFirstOpen = 0L >= fo
		if (missingFirstOpen) {
			fo = currentTime
			pre.edit().putLong("first_open", fo).apply()
		}
		return licenseStatus(claims, fo, effectiveNow)
	}

	// The names the licence screens read: the revision to watch, the status and the stored claims.
	@JvmField val revision = licenseFlow
	@JvmStatic fun currentStatus(context: Context): LicenseStatus = getLicenseStatus(context)
	@JvmStatic fun storedClaims(context: Context): LicenseClaims? = loadStoredLicense(context)
}
