/*
 * An error to show the user as one line of text (drawn by ErrorMessages.ErrorMessageText).
 */
package app.main;

public final class ErrorMessage {
    public final String text;

    public ErrorMessage(String text) {
        this.text = text;
    }
}
