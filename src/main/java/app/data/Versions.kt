/*
 * The home screen's names for UpdateChecker's two rules: a download address is allowed only when
 * UpdateChecker.isTrustedUrl accepts it, and a version counts as newer than the installed one as
 * UpdateChecker.isNewerVersion decides.
 */
package app.data

import app.capture.UpdateChecker

object Versions {
    fun isAllowedDownloadUrl(url: String): Boolean = UpdateChecker.isTrustedUrl(url)

    fun isNewerThanInstalled(version: String): Boolean = UpdateChecker.isNewerVersion(version)
}
