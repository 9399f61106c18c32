/*
 * The sign-in redirect brought nothing usable: another state, no saved verifier, no code, or it
 * came after the 15 minutes the pending sign-in is honoured.
 */
package app.email;

public final class MicrosoftCancelled implements MicrosoftResult {
    public static final MicrosoftCancelled INSTANCE = new MicrosoftCancelled();

    private MicrosoftCancelled() {
    }
}
