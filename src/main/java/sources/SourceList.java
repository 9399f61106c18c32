/* The list a SubList windows: Kotlin's AbstractList, under the name SubList gives it. */
package sources;

import kotlin.collections.AbstractList;

public abstract class SourceList<E> extends AbstractList<E> {
}
