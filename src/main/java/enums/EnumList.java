/*
 * Read-only List view over an enum constant array, where each constant is expected at the index
 * equal to its ordinal. contains and indexOf rely on that layout to answer in constant time: they
 * look up arr[ordinal] and check it is the same object instead of scanning. get bounds-checks and
 * reports both index and size.
 */
package enums;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.io.Serializable;
import java.util.List;

public final class EnumList extends AbstractList implements Serializable, List, KMappedMarker {
    public final Enum[] entries;

    public EnumList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Enum)) return false;
        Enum r = (Enum) obj;
        int ord = r.ordinal();
        Enum[] arr = entries;
        // A constant of another enum, or one whose ordinal points at a different element, fails
        // the identity check; an ordinal past the array end yields null and so false.
        return (ord >= 0 && ord < arr.length ? arr[ord] : null) == r;
    }

    @Override
    public Object get(int index) {
        Enum[] arr = entries;
        int size = arr.length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return arr[index];
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Enum)) return -1;
        Enum r = (Enum) obj;
        int ord = r.ordinal();
        Enum[] arr = entries;
        if ((ord >= 0 && ord < arr.length ? arr[ord] : null) == r) {
            return ord;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) return -1;
        Enum r = (Enum) obj;
        // Returns the same slot as indexOf, which holds only while each constant appears once in
        // entries.
        return indexOf(r);
    }
}
