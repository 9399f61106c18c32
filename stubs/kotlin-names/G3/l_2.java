/*
 * Stands in for kotlin.collections.ArrayDeque under an R8 name (the real class is final): every call
 * hands on to a real ArrayDeque, and field g (the size, read by callers) follows it.
 */
package G3;

import kotlin.collections.ArrayDeque;

public final class l_2 {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();
    public int g;

    public void addFirst(Object element) {
        deque.addFirst(element);
        g = deque.size();
    }

    public void addLast(Object element) {
        deque.addLast(element);
        g = deque.size();
    }

    public Object removeFirst() {
        Object first = deque.removeFirst();
        g = deque.size();
        return first;
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public boolean contains(Object element) {
        return deque.contains(element);
    }

    public void clear() {
        deque.clear();
        g = 0;
    }
}
