/*
 * Stands in for Compose text input's EditingBuffer: the text with its selection and composing region
 * (-1 when there is none). replaceText puts the cursor after the new text and ends the composition.
 */
package androidx.compose.ui.text.input;

public final class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int composingStart = -1;
    public int composingEnd = -1;

    public EditingBuffer(String text) {
        this.text = new StringBuilder(text);
        this.selectionStart = this.selectionEnd = text.length();
    }

    public void replaceText(int start, int end, String replacement) {
        text.replace(start, end, replacement);
        selectionStart = selectionEnd = start + replacement.length();
        composingStart = composingEnd = -1;
    }

    public void setComposingRegion(int start, int end) {
        composingStart = start;
        composingEnd = end;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
