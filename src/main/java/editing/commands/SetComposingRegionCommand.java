/*
 * Turns a requested range into the composing region of an EditingBuffer: applyTo drops any current
 * region, clamps both ends to the text length, orders them, and marks the range only when it is
 * non-empty.
 */
package editing.commands;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer session) {
        // -1 marks "no region" in composingStart and composingEnd, so clearing first means a
        // collapsed request leaves no composing region at all.
        if (session.composingStart != -1) {
            session.composingStart = -1;
            session.composingEnd = -1;
        }

        int length = session.text.length();
        int start = RangesKt.coerceIn(this.start, 0, length);

        int length2 = session.text.length();
        int end = RangesKt.coerceIn(this.end, 0, length2);

        // Example: on a 5-character text, start 7 and end 2 clamp to 5 and 2 and set region (2,
        // 5), while start 3 and end 3 set nothing.
        if (start != end) {
            if (start < end) {
                session.setComposingRegion(start, end);
            } else {
                session.setComposingRegion(end, start);
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SetComposingRegionCommand)) return false;
        SetComposingRegionCommand otherCommand = (SetComposingRegionCommand) object;

        if (start == otherCommand.start) {
            return end == otherCommand.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
