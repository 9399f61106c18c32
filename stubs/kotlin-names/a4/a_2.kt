// Stands in for kotlin.sequences.ConstrainedOnceSequence under an R8 name: SequencesKt.constrainOnce.
package a4

class a_2(sequence: Sequence<Any?>) : Sequence<Any?> by sequence.constrainOnce()
