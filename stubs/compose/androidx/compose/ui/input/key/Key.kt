// Stands in for androidx.compose.ui.input.key (Compose UI): Key (an Android key code) and KeyEventType.
package androidx.compose.ui.input.key

@JvmInline
value class Key(val keyCode: Int)

enum class KeyEventType { Unknown, KeyUp, KeyDown }
