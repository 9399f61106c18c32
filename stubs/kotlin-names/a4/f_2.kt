// Stands in for kotlin.sequences.GeneratorSequence under an R8 name: generateSequence(seed, next).
// The leading int is an R8 class-merge tag.
package a4

class f_2(tag: Int, next: (Any) -> Any?, seed: () -> Any?) : Sequence<Any> by generateSequence(seed, next)
