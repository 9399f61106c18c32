// Stands in for Compose UI's Modifier.semantics (Kotlin API): the properties block is kept on the node it is
// set on and run against it.
@file:JvmName("SemanticsModifierKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    E0.l_2.a(this, mergeDescendants, properties)
