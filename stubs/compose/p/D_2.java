/*
 * Stands in for androidx.collection.MutableScatterMap under its obfuscated name: b = keys, c = values;
 * d(key) = findInsertIndex: the key's slot, or the inverse of a new slot made for it.
 */
package p;

import java.util.Arrays;
import java.util.Objects;

public final class D_2 {
    public Object[] b;
    public Object[] c;
    private int size;

    public D_2(int initialCapacity) {
        b = new Object[Math.max(initialCapacity, 1)];
        c = new Object[b.length];
    }

    public int d(Object key) {
        for (int i = 0; i < size; i++) if (Objects.equals(b[i], key)) return i;
        if (size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        return ~size++;
    }
}
