// Stands in for androidx.compose.ui.text.TextStyle (Compose UI): the same objects as G0.J_2.
package androidx.compose.ui.text

typealias TextStyle = G0.J_2
