/*
 * Stands in for Material 3's SliderKt under its obfuscated name: b = Slider(value, onValueChange, modifier,
 * enabled, valueRange, steps, onValueChangeFinished, ...), a Slider node. R8 dropped the default mask, so
 * the modifier and enabled slots carry the defaulted values (null, and false for the default true).
 */
package J;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Node;

public final class d1_2 {
    private d1_2() {
    }

    public static void b(float value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, M.p_2 composer, int changed) {
        Node n = Engine.of(composer).leaf("Slider");
        n.value = value;
        n.onChange = onValueChange;
        n.onClick = onValueChangeFinished;
        if (modifier != null) n.modifier(modifier);
    }
}
