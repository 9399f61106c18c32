/*
 * The home screen's name for the announce rule: setup is complete when NotificationPermissionsKt
 * would announce with this mode, peer, capture flag and pending pairing.
 */
package app.setup

import app.capture.PairedPeer
import app.data.DeviceMode
import app.speaker.NotificationPermissionsKt

fun isSetupComplete(mode: DeviceMode, peer: PairedPeer?, captureEnabled: Boolean, pairingPending: Boolean): Boolean =
    NotificationPermissionsKt.isAnnounceAllowed(mode, peer, captureEnabled, pairingPending)
