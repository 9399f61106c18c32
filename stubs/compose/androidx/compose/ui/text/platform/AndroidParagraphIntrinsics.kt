// Stands in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (Compose UI): the values it was
// made from (nothing is measured).
package androidx.compose.ui.text.platform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class AndroidParagraphIntrinsics(
    val text: String,
    val style: TextStyle,
    val spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    val placeholders: List<Any>,
    val fontFamilyResolver: FontFamily.Resolver,
    val density: Density
)

