/* Stands in for kotlin.sequences.FilteringSequence under a renamed name: it hands iteration on to the real one. */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FilteringSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public FilteringSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.sequence = new kotlin.sequences.FilteringSequence(source, sendWhen, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
