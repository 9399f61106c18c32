/*
 * The steps of the account screen, in order: INTRO (the paired device, if any), ACCESS (the e-mail
 * that receives the code), PAIR (the code). ModeSetter moves one step on; PAIR is the last.
 */
package app.main;

public enum AccessMode {
    INTRO,
    ACCESS,
    PAIR
}
