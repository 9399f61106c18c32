// Stands in for androidx.compose.ui.unit (Compose UI): Constraints (packed and read as Compose packs them, the
// app's own packConstraints too: the two low bits say how many bits the width fields take), Density, IntSize and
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

        /** Compose's packing of checked bounds into that long (Infinity is stored as 0, a bound as itself + 1). */
        @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            fun bits(size: Int) = when {
                size < 8191 -> 13
                size < 32767 -> 15
                size < 65535 -> 16
                size < 262143 -> 18
                else -> 255
            }
            val heightValue = if (maxHeight == Infinity) minHeight else maxHeight
            val widthValue = if (maxWidth == Infinity) minWidth else maxWidth
            val widthBits = bits(widthValue)
            require(widthBits + bits(heightValue) <= 31) {
                "Can't represent a width of $widthValue and height of $heightValue in Constraints"
            }
            val focus = intArrayOf(13, 15, 16, 18).indexOf(widthBits)
            val shift = intArrayOf(0, 2, 3, 5)[focus]
            val storedMaxWidth = if (maxWidth == Infinity) 0 else maxWidth + 1
            val storedMaxHeight = if (maxHeight == Infinity) 0 else maxHeight + 1
            return (storedMaxWidth.toLong() shl 33) or focus.toLong() or (minWidth.toLong() shl 2) or
                (minHeight.toLong() shl (15 + shift)) or (storedMaxHeight.toLong() shl (46 + shift))
        }
    }
}

interface Density {
    val density: Float
    val fontScale: Float
}

data class IntSize(val width: Int, val height: Int)

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
