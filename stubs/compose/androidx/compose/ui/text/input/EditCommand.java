/*
 * Stands in for Compose text input's EditCommand: an edit applied to an editing buffer.
 */
package androidx.compose.ui.text.input;

public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
