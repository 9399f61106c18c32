/*
 * Moves the selection of an EditingBuffer to the requested range after clamping both ends to the text
 * length and putting them in ascending order, and equal ends give a collapsed cursor.
 */
package editing.commands;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer session) {
        int length = session.text.length();
        int activeRegionIdx = RangesKt.coerceIn(this.start, 0, length);

        int length2 = session.text.length();
        int end = RangesKt.coerceIn(this.end, 0, length2);

        // Example: on a 4-character text, start 9 and end 1 clamp to 4 and 1 and become selection
        // (1, 4), so reversed input is always stored in ascending order.
        if (activeRegionIdx < end) {
            session.setSelection(activeRegionIdx, end);
        } else {
            session.setSelection(end, activeRegionIdx);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SetSelectionCommand)) return false;
        SetSelectionCommand otherCommand = (SetSelectionCommand) object;

        if (this.start == otherCommand.start) {
            return this.end == otherCommand.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
