/* Stands in for kotlin.collections.AbstractList under a renamed name; it is that class. */
package collections;

public abstract class BaseList<E> extends kotlin.collections.AbstractList<E> {
}
