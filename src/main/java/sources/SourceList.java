/* The list a SubList windows: Kotlin's AbstractList, under the name SubList gives it. */
package sources;

public abstract class SourceList<E> extends kotlin.collections.AbstractList<E> {
}
