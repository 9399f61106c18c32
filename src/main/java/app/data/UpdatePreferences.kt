/*
 * The release information the home screen starts from, kept in the "update_prompt" preferences
 * that UpdatePromptStore opens. refresh fetches the release document from releaseUrl (one setting:
 * the first commit named none; tests reach the stand-in through the JVM's hosts file), parses it with
 * UpdateChecker.parseRelease, stores latest_version, minimum_version, download_url and notes, and
 * puts the release into the state. An unreachable server, a status other than 200 or a document
 * that does not parse leaves the stored values and the state as they were; dismiss stores
 * dismissed_version.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.capture.UpdateChecker
import app.capture.UpdatePromptStore
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePreferences(context: Context) {
    val prefs: SharedPreferences = UpdatePromptStore(context).preferences

    suspend fun refresh(state: MutableState<UpdateInfo?>) {
        val info = withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(releaseUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                try {
                    if (connection.responseCode == 200) connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) } else null
                } finally {
                    connection.disconnect()
                }
            }.getOrNull()?.let { UpdateChecker.parseRelease(it) }
        } ?: return
        prefs.edit()
            .putString("latest_version", info.latest)
            .putString("minimum_version", info.minimum)
            .putString("download_url", info.downloadUrl)
            .putString("notes", info.notes)
            .apply()
        state.value = info
    }

    fun dismiss(version: String) {
        prefs.edit().putString("dismissed_version", version).apply()
    }

    companion object {
        const val releaseUrl = "https://updates.example/app/release.json"
    }
}
