// Stands in for androidx.compose.ui.text.input.TextFieldValue (Compose UI): a text with its selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
}

class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange = TextRange(0, 0)) {
    /**
     * Defaults the cursor to the text's end, unlike Compose's TextRange.Zero.
     */
    constructor(text: String, selection: TextRange = TextRange(text.length, text.length)) : this(AnnotatedString(text), selection)

    val text: String get() = annotatedString.text
}
