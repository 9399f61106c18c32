/*
 * Yields the values of a hash table whose metadata holds one control byte per slot, eight slots to
 * a 64-bit word, scanning the words in order and yielding each used slot's value by position.
 */
package selvobex

import androidx.compose.runtime.collection.ScopeMap
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<Any?>.collectMapEntries(src: ScopeMap) {
	val data = src.map
	val elems = data.values
	val ctrl = data.metadata
	val cap = ctrl.size - 2
	// Metadata shorter than two words yields nothing.
	if (cap < 0) return
	var grp = 0
	while (true) {
		val bits = ctrl[grp]
		var slotIndex = 0
		// skip groups of eight slots that hold only empty or deleted entries
		val emptyMask = (bits.inv() shl 7) and bits and 0x8080808080808080uL.toLong()
		if (emptyMask != 0x8080808080808080uL.toLong()) {
			// the last group may be only partly used
			val bitCount = 8 - ((grp - cap).inv() ushr 31)
			var remaining = bits
			repeat(bitCount) {
				val controlByte = remaining and 0x80UL.toLong()
				// a used slot has the high bit of its control byte clear
				if (controlByte < 128) {
					// Slot position is word number times eight plus byte position, e.g. word 2,
					// byte 3 gives 19.
					val index = (grp shl (3)) + slotIndex
					val obj = elems[index]
					yield(obj)
				}
				remaining = remaining shr (8)
				++slotIndex
			}
			if (bitCount != 8) return
		}
		if (grp == cap) return
		++grp
	}
}
