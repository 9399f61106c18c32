/*
 * Adapts a BoundaryProvider to the platform SegmentFinder. Each of the four boundary queries
 * passes its offset unchanged to the matching provider method and returns the provider's answer as
 * is. All boundary rules, including what comes back when there is no boundary, therefore live in
 * the provider.
 */
package text.segment;

import android.text.SegmentFinder;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public final class SegmentFinderAdapter extends SegmentFinder {
    @NonNull
    public final BoundaryProvider provider;

    public SegmentFinderAdapter(@NonNull BoundaryProvider provider) {
        this.provider = provider;
    }

    @Override
    public final int nextEndBoundary(@IntRange(from = 0) int offset){
        return provider.nextEnd(offset);
    }

    @Override
    public final int nextStartBoundary(@IntRange(from = 0) int offset){
        return provider.nextStart(offset);
    }

    @Override
    public final int previousEndBoundary(@IntRange(from = 0) int offset){
        return provider.previousEnd(offset);
    }

    @Override
    public final int previousStartBoundary(@IntRange(from = 0) int offset){
        return provider.previousStart(offset);
    }
}
