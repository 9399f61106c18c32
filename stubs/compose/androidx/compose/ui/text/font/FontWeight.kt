// Stands in for androidx.compose.ui.text.font.FontWeight (Compose UI): a weight from 1 to 1000.
package androidx.compose.ui.text.font

/**
 * No check that weight lies within 1 to 1000, which Compose requires.
 */
open class FontWeight(@JvmField val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight
    override fun hashCode(): Int = weight
    override fun toString(): String = "FontWeight($weight)"

    companion object {
        @JvmField val Normal: FontWeight = L0.A_2(400)
        @JvmField val W600: FontWeight = L0.A_2(600)
        val SemiBold: FontWeight get() = L0.A_2.k
        val Bold: FontWeight get() = L0.A_2.l
    }
}
