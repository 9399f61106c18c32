/*
 * The home screen's name for a parsed release: the same class as app.capture.ReleaseInfo, whose
 * latestVersion and minimumVersion read its latest and minimum fields.
 */
package app.data

typealias UpdateInfo = app.capture.ReleaseInfo
