/*
 * Stands in for Compose foundation's SizeKt under its obfuscated name: d = fillMaxWidth, f = height,
 * g = heightIn, k = size, n = width (on the empty modifier), o = widthIn$default, c = fillMaxSize().
 * Each size is kept by name.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import stubs.compose.ui.Mod;

public final class c_2 {
    public static final FillElement c = new FillElement("fillMaxSize", 1.0f);

    private c_2() {
    }

    public static Y.o_2 d(Modifier modifier, float fraction) {
        return (Y.o_2) modifier.then(new FillElement("fillMaxWidth", fraction));
    }

    public static Y.o_2 f(Modifier modifier, float height) {
        return Mod.on(modifier, "height", height);
    }

    public static Y.o_2 g(Modifier modifier, float min, float max) {
        return Mod.on(modifier, "heightIn", min, max);
    }

    public static Y.o_2 k(Modifier modifier, float size) {
        return Mod.on(modifier, "size", size);
    }

    public static Y.o_2 n(float width) {
        return Mod.on(Y.l_2.a, "width", width);
    }

    public static Y.o_2 o(Modifier modifier, float min, float max, int mask) {
        return Mod.on(modifier, "widthIn", min, max);
    }
}
