/*
 * Declares four index-to-boundary lookups that SegmentFinderAdapter forwards its queries to.
 */
package text.segment;

public interface BoundaryProvider {
    int previousStart(int index);

    int nextEnd(int index);

    int nextStart(int index);

    int previousEnd(int index);
}
