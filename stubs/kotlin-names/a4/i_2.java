/* Stands in for kotlin.sequences.SequencesKt under an R8 name: s0 firstOrNull, t0 generateSequence, u0 mapNotNull, v0 toList. */
package a4;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 {
    private i_2() {
    }

    public static Object s0(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static Sequence t0(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence u0(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static List v0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
