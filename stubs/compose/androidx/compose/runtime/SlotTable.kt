/*
 * Stands in for the Compose runtime's slot-table helper isNode (SlotTableKt): the node flag of
 * the group at an address (three ints per group: key, flags, parent).
 */
@file:JvmName("SlotTableKt")

package androidx.compose.runtime

fun IntArray.isNode(address: Int): Boolean = (this[address * 3 + 1] and 1) != 0
