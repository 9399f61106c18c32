/*
 * Presents a read-only window over a SourceList, covering length elements from offset, by
 * translating each index into the source instead of copying elements. A window taken from a window
 * points straight at the same source.
 */
package app.list;

import kotlin.collections.AbstractList;

import sources.SourceList;

import app.compose.util.AppUtils;

import java.util.List;

public final class SubList extends AbstractList {
    public final SourceList source;
    public final int offset;
    public final int length;

    public SubList(SourceList source, int fromIndex, int toIndex) {
        this.source = source;
        this.offset = fromIndex;
        // The pair is checked against the source size before length is computed, so a reversed or
        // out-of-range pair fails here.
        AppUtils.checkFromToIndex(fromIndex, toIndex, source.getSize());
        this.length = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return this.length;
    }

    @Override
    public Object get(int index) {
        AppUtils.checkElementIndex(index, this.length);
        return this.source.get(this.offset + index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        AppUtils.checkFromToIndex(fromIndex, toIndex, this.length);
        SourceList source = this.source;
        int offset = this.offset;
        // A nested window is rebased onto the source. For example, with offset 3, subList(1, 4)
        // becomes a SubList over source indices 4 to 7, with no chain of wrappers.
        return new SubList(source, fromIndex + offset, offset + toIndex);
    }
}
