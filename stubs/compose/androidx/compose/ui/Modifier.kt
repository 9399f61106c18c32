// Stands in for androidx.compose.ui.Modifier (Compose UI): the modifier chain, kept as a flat list of
// elements that the node records; nothing is measured or drawn.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier {
        val all = elements() + other.elements()
        return if (all.isEmpty()) Companion else if (all.size == 1) all[0] else stubs.compose.ui.Chain(all)
    }

    /** The elements of this chain, in order. */
    fun elements(): List<Modifier> = listOf(this)

    companion object : Y.l_2()
}
