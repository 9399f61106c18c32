/*
 * Outcomes recorded by the log. They are stored by constant name, so renaming one drops old
 * entries that use it.
 */
package app.sms;

public enum DiagnosticOutcome {
    STORED,
    NOT_AN_SMS_APP,
    SENDER_NOT_OFFICIAL,
    APP_NOT_TRUSTED,
    TEXT_NOT_RECOGNIZED,
    DUPLICATE,
    ALREADY_FROM_OTHER_CHANNEL,
    ERROR
}
