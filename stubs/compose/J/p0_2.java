/*
 * Stands in for Material 3's OutlinedTextField(String) under its obfuscated name: a(value, onValueChange,
 * modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
 * supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
 * minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, default): a TextField
 * node holding its text, with label, placeholder, icons and supporting text composed as its children.
 */
package J;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;
import stubs.compose.engine.Node;

public final class p0_2 {
    private p0_2() {
    }

    public static void a(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
            androidx.compose.ui.text.TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors, M.p_2 composer, int changed, int changed1,
            int changed2, int mask) {
        Engine e = Engine.of(composer);
        Node n = e.open("TextField");
        n.value = value;
        n.onChange = onValueChange;
        n.enabled = (mask & 8) != 0 || enabled && !readOnly;
        if (modifier != null) n.modifier(modifier);
        for (Object part : new Object[] {label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText}) {
            Fn.content(part, composer);
        }
        e.close();
    }
}
