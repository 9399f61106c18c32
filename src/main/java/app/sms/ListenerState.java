/*
 * Listener states, ranging from a missing permission or no apps through connecting to active.
 */
package app.sms;

public enum ListenerState {
    PERMISSION_MISSING,
    NO_APPS,
    CONNECTING,
    ACTIVE
}
