/*
 * The names that AppUtils.kt's HomeScreen gives the root scaffold's parts. Tab and DetailPage are the
 * app's Screen (HISTORY the root, a detail page opened over it or none), DeviceRole is the stored
 * AudioRoute, and NavigationEvents is the shared Bre-B image the activity hands over: collectInto
 * opens the Bre-B screen for it. HomeContent hands on to the Java scaffold with the listener state
 * that HomeScreen worked out; syncScreenState sends a capture phone without chosen apps to the app
 * chooser. The accent colours, and the crash-report title and text of the pending-value dialog.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import app.capture.UpdateState
import app.data.DeviceMode
import app.main.Screen
import app.sms.ListenerState
import co.milerio.app.R
import stubs.compose.engine.Engine

typealias Tab = Screen
typealias DetailPage = Screen
typealias DeviceRole = app.capture.AudioRoute
typealias NavigationEvents = app.main.BrebShare

val AccentColor = Color(f0.L_2.d(0xFF0E7C66))
val OnAccentColor = Color(f0.L_2.d(0xFFFFFFFF))
val GradientMidColor = Color(f0.L_2.d(0xFF0A5E4E))
val GradientEdgeColor = Color(f0.L_2.d(0xFF084A3E))
val GradientEndColor = Color(f0.L_2.d(0xFF063A31))

val PendingDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.crash_report_title)) }
val PendingDialogText: @Composable () -> Unit = { Text(stringResource(R.string.crash_report_text)) }

suspend fun NavigationEvents.collectInto(tab: MutableState<Tab>, detail: MutableState<DetailPage?>) {
    detail.value = Screen.BREB
}

suspend fun syncScreenState(
    role: DeviceRole,
    listenerState: ListenerState,
    lifecycleOwner: LifecycleOwner,
    tab: MutableState<Tab>,
    detail: MutableState<DetailPage?>,
    foreground: MutableState<Boolean>,
    openNotificationSettings: () -> Unit
) {
    if (role == DeviceRole.CAPTURE && listenerState == ListenerState.NO_APPS && detail.value == null) {
        detail.value = Screen.APPS
    }
}

@Composable
fun HomeContent(
    updateState: UpdateState,
    darkTheme: Boolean,
    detail: MutableState<DetailPage?>,
    tab: MutableState<Tab>,
    isMember: Boolean,
    openLink: (String) -> Unit,
    selectedAppCount: Int,
    context: Context,
    imeVisible: Boolean,
    listenerState: ListenerState,
    deviceMode: DeviceMode,
    pairedDeviceName: String?,
    setupComplete: Boolean,
    openNotificationSettings: () -> Unit,
    memberName: String?,
    navigationEvents: NavigationEvents,
    speakerState: State<*>
) {
    HomeContent.HomeContent(
        listenerState != ListenerState.PERMISSION_MISSING,
        listenerState != ListenerState.CONNECTING,
        S3.a_2 { openNotificationSettings(); Unit },
        Engine.current(),
        0
    )
}
