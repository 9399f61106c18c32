/*
 * Tests UpdatePreferences.refresh against a local UpdateServer that publishes a release JSON over
 * TLS on port 443. refresh writes what it reads into a MutableState slot and into its own
 * preferences; check then rebuilds the home screen's UpdateState from the slot, pending only when
 * the latest version is newer than the installed one and mandatory when the minimum is too.
 */
package app.data

import androidx.compose.runtime.MutableState
import app.capture.UpdateChecker
import app.capture.UpdateState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.UpdateServer

/** The home screen's update check against the release server stand-in (updates.example on loopback). */
@RunWith(RobolectricTestRunner::class)
class UpdatePreferencesTest {
    /**
     * A plain MutableState holder, so refresh can run outside Compose and its result be read back
     * directly.
     */
    private class Slot : MutableState<UpdateInfo?> {
        private var info: UpdateInfo? = null
        override fun getValue(): UpdateInfo? = info
        override fun setValue(value: UpdateInfo?) {
            info = value
        }
    }

    /** Publishes the release, refreshes, and answers the state the home screen derives from it. */
    private fun check(release: String): UpdateState {
        // use closes the server even when refresh throws, freeing the port for the next test.
        UpdateServer(443, "/app/release.json", "src/test/resources/tls/hosts.p12", "changeit".toCharArray()).use { server ->
            server.publish(release)
            val slot = Slot()
            runBlocking { UpdatePreferences(RuntimeEnvironment.getApplication()).refresh(slot) }
            val info = slot.value
            // A null slot or a latest version not above the installed one gives UpdateState(null,
            // false), whatever the minimum says.
            return if (info != null && Versions.isNewerThanInstalled(info.latestVersion)) {
                UpdateState(info, Versions.isNewerThanInstalled(info.minimumVersion))
            } else {
                UpdateState(null, false)
            }
        }
    }

    @Test
    fun newerReleaseWithATrustedApkIsPendingAndStored() {
        val apk = "https://updates.example/app/app-0.1.22.apk"
        val state = check("""{"latest_version":"0.1.22","minimum_version":"0.1.20","apk_url":"$apk","notes":" Mejoras "}""")
        // The notes come back trimmed, and a minimum not newer than the installed version leaves
        // the update optional.
        assertEquals(UpdateState(UpdateInfo("0.1.22", "0.1.20", apk, "Mejoras"), false), state)
        val prefs = UpdatePreferences(RuntimeEnvironment.getApplication()).prefs
        assertEquals("0.1.22", prefs.getString("latest_version", null))
        assertEquals(apk, prefs.getString("download_url", null))
    }

    @Test
    fun installedVersionBelowTheMinimumMakesItMandatory() {
        // A two-part minimum of 0.2 still compares as newer than the installed version, so the
        // update is mandatory and the second host's apk address is kept as given.
        val state = check("""{"latest_version":"0.2.0","minimum_version":"0.2","apk_url":"https://mirror.example/a.apk"}""")
        assertEquals(true, state.mandatory)
        assertEquals("https://mirror.example/a.apk", state.info?.downloadUrl)
    }

    @Test
    fun untrustedAddressFallsBackToTheInstallPage() {
        // An apk address on a host the checker does not accept is replaced by
        // UpdateChecker.installPage, and with no minimum the update stays optional.
        val state = check("""{"latest_version":"0.1.22","apk_url":"https://evil.example/x.apk"}""")
        assertEquals(UpdateChecker.installPage, state.info?.downloadUrl)
        assertEquals(false, state.mandatory)
    }

    @Test
    fun sameVersionIsNoUpdate() {
        // A latest version that is not newer than the installed one yields no update at all.
        assertEquals(UpdateState(null, false), check("""{"latest_version":"0.1.21"}"""))
    }
}
