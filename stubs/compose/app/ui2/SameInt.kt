/*
 * Stands in for an invented-name Int equality helper that the decompiled change-list operations import
 * (Intrinsics.areEqual on two ints).
 */
@file:JvmName("SameIntKt")

package app.ui2

fun Int.sameInt(other: Int): Boolean = this == other
