/*
 * Replaces the composing region, or the selection when there is none, with new text, and marks
 * that text as the new composing region. It then puts a collapsed cursor at an offset from the
 * resulting selection, clamped into the text.
 */
package editing.commands;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int newCursorPosition) {
        AnnotatedString composingText = new AnnotatedString(str, CollectionsKt.emptyList());

        this.text = composingText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditingBuffer session) {
        int composingStart = session.composingStart;
        boolean hasComposingRegion = composingStart != -1;

        // Both branches anchor the new region at the start of the replaced range, and empty text
        // sets no composing region here.
        if (hasComposingRegion) {
            session.replaceText(composingStart, session.composingEnd, this.text.getText());

            String content = this.text.getText();
            if (content.length() > 0) {
                session.setComposingRegion(composingStart, content.length() + composingStart);
            }
        } else {
            int selectionStart = session.selectionStart;
            session.replaceText(selectionStart, session.selectionEnd, this.text.getText());

            String content = this.text.getText();
            if (content.length() > 0) {
                session.setComposingRegion(selectionStart, content.length() + selectionStart);
            }
        }

        // A collapsed selection supplies its position as the base; otherwise the base is -1 before
        // the offset is added.
        int cursorOffset = session.selectionStart == session.selectionEnd ? session.selectionEnd : -1;
        int cursorPos;
        // Example: with the cursor at 5 after "abc", newCursorPosition 1 gives 5 + 1 - 1 = 5, and
        // 0 gives 5 + 0 - 3 = 2, which is the start of "abc" if it spans 2 to 5.
        if (this.newCursorPosition > 0) {
            cursorPos = (cursorOffset + this.newCursorPosition) - 1;
        } else {
            int len = this.text.getText().length();
            cursorPos = (cursorOffset + this.newCursorPosition) - len;
        }

        // Clamping keeps large positive or negative offsets inside the text, so the cursor lands
        // at 0 or at the end instead of out of range.
        int finalPos = RangesKt.coerceIn(cursorPos, 0, session.text.length());
        session.setSelection(finalPos, finalPos);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SetComposingTextCommand)) return false;
        // Equality and hashCode use only the text content and newCursorPosition, not the other
        // AnnotatedString fields.
        SetComposingTextCommand otherCommand = (SetComposingTextCommand) object;

        if (Intrinsics.areEqual(this.text.getText(), otherCommand.text.getText())) {
            return this.newCursorPosition == otherCommand.newCursorPosition;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.getText().hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        String str = this.text.getText();
        int cursor = this.newCursorPosition;

        return "SetComposingTextCommand(text='" + str + "', newCursorPosition=" + cursor + ')';
    }
}
