// Stands in for androidx.compose.ui.unit (Compose UI): Constraints (read from the packed long the app's own
// packConstraints makes: the two low bits say how many bits the width fields take), Density, IntSize and
// IntRect, as data only.
package androidx.compose.ui.unit

@JvmInline
value class Constraints(val value: Long) {
    private val widthBits: Int get() = intArrayOf(13, 15, 16, 18)[(value and 3L).toInt()]
    private val heightShift: Int get() = intArrayOf(0, 2, 3, 5)[(value and 3L).toInt()]
    private fun field(shift: Int, bits: Int): Int = ((value ushr shift) and ((1L shl bits) - 1)).toInt()

    val minWidth: Int get() = field(2, widthBits)
    val maxWidth: Int get() = field(33, widthBits).let { if (it == 0) Infinity else it - 1 }
    val minHeight: Int get() = field(15 + heightShift, 31 - widthBits)
    val maxHeight: Int get() = field(46 + heightShift, 31 - widthBits).let { if (it == 0) Infinity else it - 1 }

    companion object {
        const val Infinity: Int = Int.MAX_VALUE

        /** The bounds of a packed value, for Java callers. */
        @JvmStatic fun bounds(value: Long): IntArray =
            Constraints(value).let { intArrayOf(it.minWidth, it.maxWidth, it.minHeight, it.maxHeight) }
    }
}

interface Density {
    val density: Float
    val fontScale: Float
}

data class IntSize(val width: Int, val height: Int)

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
