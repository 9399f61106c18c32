/*
 * Answers boundary queries for a text measured with a TextPaint by handing the paint, the text,
 * its length and the index to PaintCursors. The text and paint are fixed at construction and
 * shared by both queries.
 */
package text.segment;

import android.text.TextPaint;

import androidx.annotation.NonNull;

import app.async.AppUtils;

import text.cursor.PaintCursors;

public final class PaintedSegmentFinder extends AppUtils {
    @NonNull
    public final CharSequence text;
    @NonNull
    public final TextPaint paint;

    public PaintedSegmentFinder(@NonNull CharSequence text, @NonNull TextPaint paint){
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int previousBoundary(int index) {
        // The length is read on every call, so a mutable CharSequence is measured at its current
        // size rather than its size at construction.
        int len = text.length();
        return PaintCursors.cursorAfter(paint, text, len, index);
    }

    @Override
    public final int nextBoundary(int index) {
        int len = text.length();
        return PaintCursors.cursorBefore(paint, text, len, index);
    }
}
