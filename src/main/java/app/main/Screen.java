/*
 * The screens of the home scaffold. HISTORY is the root; ScreenComposablesKt.parentScreen gives each
 * other screen's parent (HISTORY for SETTINGS, LICENSE, GROUP, BREB; SETTINGS for the rest), which is
 * where back goes.
 */
package app.main;

public enum Screen {
    HISTORY,
    SETTINGS,
    PAIRING,
    VOICE,
    LICENSE,
    EMAIL,
    GROUP,
    APPS,
    EXPORT,
    PRIVACY,
    BREB
}
