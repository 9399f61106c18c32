/*
 * Stands in for kotlin.collections.builders.ListBuilder under an R8 name (the real class is final):
 * a list that hands every call on to a real ListBuilder held in list; a is the size.
 */
package H3;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class c_2 extends AbstractList<Object> {
    public final List<Object> list;

    public c_2(int capacity) {
        this.list = new ListBuilder<>(capacity);
    }

    public int a() {
        return list.size();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }
}
