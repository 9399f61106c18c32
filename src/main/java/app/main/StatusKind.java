/*
 * The status message that a settings action shows (DispatchAction kind 5); NONE shows nothing and is
 * what ActionTask's branch 2 resets it to before a new attempt.
 */
package app.main;

public enum StatusKind {
    NONE
}
