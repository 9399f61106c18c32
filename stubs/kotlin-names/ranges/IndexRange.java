/* Stands in for kotlin.ranges.IntRange under a renamed name: its iterator hands on to the real one. */
package ranges;

public final class IndexRange extends kotlin.ranges.IntProgression {
    public IndexRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(super.iterator());
    }
}
