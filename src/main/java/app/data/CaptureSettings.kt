/*
 * The home screen's names for the capture settings that PairingStore keeps: the device mode is the
 * stored role (CAPTURE or SPEAKER, one enum with the screen's DeviceRole), the paired device is the
 * peer pairing, isEnabled is the local-announce flag, and lastConnection is the pending device id.
 * AppSelection.changes is the selection counter that PackageSelectionToggle bumps; ChannelItem and
 * ChannelKind are the capture record and its notice kind.
 */
package app.data

import android.content.Context
import app.capture.PairedPeer
import app.capture.PairingStore
import app.capture.SharedFlows
import kotlinx.coroutines.flow.StateFlow

typealias DeviceMode = app.capture.AudioRoute
typealias ChannelItem = app.capture.Capture
typealias ChannelKind = app.capture.NoticeKind

class CaptureSettings(context: Context) {
    private val store = PairingStore(context)

    fun deviceMode(): DeviceMode = store.role

    fun pairedDevice(): PairedPeer? = store.peerPairing

    fun isEnabled(): Boolean = store.isAnnounceLocal

    fun lastConnection(): String? = store.deviceId
}

object AppSelection {
    val changes: StateFlow<Any?> get() = SharedFlows.initialFlow
}
