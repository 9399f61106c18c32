/*
 * Stands in for kotlin.sequences.TransformingSequence under a renamed name: it hands iteration on to
 * a real TransformingSequence; the leading int is an R8 class-merge tag.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MappingSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public MappingSequence(int tag, Function1 mapper, Sequence source) {
        this.sequence = new TransformingSequence(source, mapper);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
