/*
 * Stands in for Material 3's TextKt under its obfuscated name: b = Text(String, modifier, color, fontSize,
 * fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
 * softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default): a Text node.
 */
package J;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Node;

public final class D1_2 {
    private D1_2() {
    }

    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, R0.i_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, androidx.compose.ui.text.TextStyle style,
            M.p_2 composer, int changed, int changed1, int mask) {
        Node n = Engine.of(composer).leaf("Text");
        n.text = text;
        n.modifier(modifier);
    }
}
