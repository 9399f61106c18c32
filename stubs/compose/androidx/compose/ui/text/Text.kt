// Stands in for androidx.compose.ui.text's data types (Compose UI): AnnotatedString with its ranges,
// SpanStyle, and AndroidParagraph / AndroidParagraphIntrinsics as the values they were made from (nothing
// is laid out).
package androidx.compose.ui.text

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints

class SpanStyle

class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(
        text.substring(startIndex, endIndex),
        spanStyles.filter { it.start < endIndex && it.end > startIndex }
            .map { Range(it.item, maxOf(it.start, startIndex) - startIndex, minOf(it.end, endIndex) - startIndex) }
    )

    override fun toString(): String = text
}

class AndroidParagraph(val paragraphIntrinsics: AndroidParagraphIntrinsics, val maxLines: Int, val ellipsis: Boolean, val constraints: Constraints)
