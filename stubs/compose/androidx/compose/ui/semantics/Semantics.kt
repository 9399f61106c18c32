// Stands in for Compose UI's semantics (Kotlin API): Modifier.semantics {} runs its block against the node
// it is set on, so contentDescription becomes the node's description.
@file:JvmName("SemanticsKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import stubs.compose.engine.Node

class SemanticsPropertyReceiver(@JvmField val node: Node)

var SemanticsPropertyReceiver.contentDescription: String
    get() = node.description ?: ""
    set(value) { node.description = value }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    E0.l_2.a(this, mergeDescendants, properties)
