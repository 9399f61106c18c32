/*
 * The Kotlin faces of the root screen's onboarding and update dialog. OnboardingScreen hands on to
 * the Java one (which offers no tab choice, so onOpenTab is not offered). UpdateDialog shows the
 * release's version and notes, a download button, and, unless the update is mandatory, a later
 * button; a mandatory dialog ignores dismiss requests.
 */
package app.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.data.UpdateInfo
import app.data.UpdatePreferences
import app.data.Versions
import app.ui.Tab
import co.milerio.app.R
import stubs.compose.engine.Engine

@Composable
fun OnboardingScreen(
    hasNotificationAccess: Boolean,
    onOpenNotificationSettings: () -> Unit,
    onFinish: () -> Unit,
    onOpenTab: (Tab) -> Unit
) {
    OnboardingScreen.OnboardingScreen(
        hasNotificationAccess,
        { onOpenNotificationSettings(); Unit },
        { onFinish(); Unit },
        Engine.current(),
        0
    )
}

@Composable
fun UpdateDialog(info: UpdateInfo, mandatory: Boolean, onDownload: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = { if (!mandatory) onDismiss() },
        confirmButton = { TextButton(onClick = onDownload) { Text(stringResource(R.string.update_download)) } },
        dismissButton = if (mandatory) null else ({ TextButton(onClick = onDismiss) { Text(stringResource(R.string.update_later)) } }),
        title = { Text(stringResource(R.string.update_title)) },
        text = { Text(stringResource(R.string.update_text, info.latestVersion) + "\n" + info.notes) }
    )
}
