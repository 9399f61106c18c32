/*
 * The names that AppUtils.kt's HomeScreen gives the root scaffold's parts. Tab and DetailPage are the
 * app's Screen (HISTORY the root, a detail page opened over it or none), DeviceRole is the stored
 * AudioRoute, and NavigationEvents is the shared Bre-B image the activity hands over: collectInto
 * opens the Bre-B screen for it. HomeContent draws the licence banner, the current screen (the
 * history with the listener state HomeScreen worked out, the settings, the licence, the Bre-B share
 * result, the app chooser) and the tabs HomeKey (StateUpdater kind 1); the history's count of movements is
 * the number of today's captures, counted again when a capture changes. syncScreenState sends a capture
 * phone without chosen apps to the app chooser once (the saved foreground flag marks it sent), so leaving
 * the chooser shows the history. The accent colours, and the crash-report title and
 * text of the pending-value dialog.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import app.capture.CaptureDatabase
import app.capture.SharedCounter
import app.capture.UpdateState
import app.capture.PaymentHelpersKt.dayRangeOf
import app.data.DeviceMode
import app.async.AppUtils
import app.ble.status.CaptureStatus
import app.main.BalanceScreens
import app.main.HomeKey
import app.main.Screen
import app.main.StateUpdater
import app.group.ui.GroupScreen
import app.ui2.ScreenComposablesKt
import core.AppUi
import app.sms.ListenerState
import co.milerio.app.R
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
    if (role == DeviceRole.CAPTURE && listenerState == ListenerState.NO_APPS && detail.value == null && !foreground.value) {
        foreground.value = true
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
    navigationEvents: NavigationEvents?,
    speakerState: State<*>
) {
    val composer = Engine.current()
    val back = { tab.value = ScreenComposablesKt.parentScreen(tab.value)!!; Unit }
    val openSettings = { openNotificationSettings(); Unit }
    val screen = detail.value ?: tab.value
    val key = remember { M.d_2.M(HomeKey.INICIO, M.V_2.j) }
    val captureVersion = SharedCounter.counterFlow.collectAsState().value
    val todayCaptures = remember { mutableStateOf(0) }
    LaunchedEffect(captureVersion) {
        todayCaptures.value = withContext(Dispatchers.IO) {
            val today = dayRangeOf(System.currentTimeMillis(), ZoneId.systemDefault())
            CaptureDatabase.Companion.getDatabase(context).queryBetween(today.start, today.end).size
        }
    }
    if (screen != Screen.LICENSE) ScreenComposablesKt.LicenseBanner({ tab.value = Screen.LICENSE; Unit }, composer, 0)
    when (screen) {
        Screen.HISTORY -> if (key.value == HomeKey.GRUPO) GroupScreen.GroupScreen(composer, 0) else BalanceScreens.HistoryScreen(listenerState, deviceMode, speakerState.value as CaptureStatus, pairedDeviceName,
            false, todayCaptures.value, !setupComplete, openSettings, { detail.value = Screen.APPS; Unit }, openSettings,
            if (isMember) memberName else null, composer, 0, 0)
        Screen.SETTINGS -> AppUi.SettingsScreen(back, composer, 0)
        Screen.LICENSE -> ScreenComposablesKt.LicenseScreen(back, composer, 0)
        Screen.BREB -> navigationEvents?.let { AppUtils.renderShareScreen(it, composer, 0) }
        Screen.APPS -> AppUi.AppsScreen({ detail.value = null; Unit }, composer)
        else -> {}
    }
    for (k in HomeKey.values()) {
        TextButton(onClick = { StateUpdater(key, tab, 1).invoke(k); detail.value = null }) { Text(stringResource(TAB_LABEL[k.ordinal])) }
    }
}

private val TAB_LABEL = intArrayOf(R.string.tab_inicio, R.string.tab_grupo, R.string.tab_ajustes)
