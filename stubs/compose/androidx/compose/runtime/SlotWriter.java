/*
 * Stands in for the Compose runtime's SlotWriter (as change-list operations get it): a cursor over a group table of
 * three ints per group (key, flags, parent address); exit() moves to the parent group.
 */
package androidx.compose.runtime;

public final class SlotWriter {
    private final int[] groups;
    private int index;
    private int depth;

    public SlotWriter(int[] groups, int index, int depth) {
        this.groups = groups;
        this.index = index;
        this.depth = depth;
    }

    public int[] getGroups() { return groups; }

    public int getIndex() { return index; }

    public int getDepth() { return depth; }

    public int groupKey(int address) { return groups[address * 3]; }

    public void advance() { index++; }

    public void exit() {
        if (index > 0) index = groups[index * 3 + 2];
        depth--;
    }
}
