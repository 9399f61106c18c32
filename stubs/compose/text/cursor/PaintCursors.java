/*
 * Stands in for the R8 outlines of Compose text's PaintedSegmentFinder: the text-run cursor of a paint
 * (Paint.getTextRunCursor over the whole text, left to right), after or before an offset.
 */
package text.cursor;

import android.graphics.Paint;
import android.text.TextPaint;

public final class PaintCursors {
    private PaintCursors() {
    }

    public static int cursorAfter(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    public static int cursorBefore(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
