/*
 * The home scaffold's bottom tabs. INICIO and GRUPO show Screen.HISTORY, AJUSTES shows Screen.SETTINGS
 * (StateUpdater kind 1).
 */
package app.main;

public enum HomeKey {
    INICIO,
    GRUPO,
    AJUSTES
}
