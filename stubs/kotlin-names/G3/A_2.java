/*
 * Stands in for kotlin.collections.IndexingIterable (what withIndex builds) under an R8 name; the
 * leading int is an R8 class-merge tag. Iteration hands on to the real IndexingIterable.
 */
package G3;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class A_2 implements Iterable<IndexedValue<Object>> {
    private final IndexingIterable iterable;

    public A_2(int tag, Function0 iteratorFactory) {
        this.iterable = new IndexingIterable(iteratorFactory);
    }

    @Override
    public Iterator<IndexedValue<Object>> iterator() {
        return iterable.iterator();
    }
}
