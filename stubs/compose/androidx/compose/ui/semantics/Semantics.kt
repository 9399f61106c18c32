// Stands in for Compose UI's semantics properties (Kotlin API): a Modifier.semantics {} block runs against the node
// it is set on, so contentDescription becomes the node's description.
@file:JvmName("SemanticsKt")

package androidx.compose.ui.semantics

import stubs.compose.engine.Node

class SemanticsPropertyReceiver(@JvmField val node: Node)

var SemanticsPropertyReceiver.contentDescription: String
    get() = node.description ?: ""
    set(value) { node.description = value }
