/*
 * Answers boundary queries with a java.text character BreakIterator that is built once and shared
 * by both methods. Each call moves that shared iterator.
 */
package text.segment;

import androidx.annotation.NonNull;

import app.async.AppUtils;

import java.text.BreakIterator;

public final class CharacterSegmentFinder extends AppUtils {
    @NonNull
    public final BreakIterator iterator;

    public CharacterSegmentFinder(@NonNull CharSequence text){
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        // toString takes a snapshot, so later edits to a mutable CharSequence are never seen by
        // the iterator.
        iterator.setText(text.toString());
        this.iterator = iterator;
    }

    @Override
    public final int previousBoundary(int index) {
        // following and preceding throw IllegalArgumentException for an index outside the text's
        // range, and return BreakIterator.DONE when no boundary lies beyond the index.
        return iterator.following(index);
    }

    @Override
    public final int nextBoundary(int index) {
        return iterator.preceding(index);
    }
}
