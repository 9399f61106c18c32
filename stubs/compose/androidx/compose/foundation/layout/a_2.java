/*
 * Stands in for Compose foundation's PaddingKt under its obfuscated name (R8-specialised shapes): h = padding(all),
 * i = padding(horizontal, vertical), k and l = padding(...)$default, d = the one-argument specialisation.
 * Each padding is kept by name.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import stubs.compose.ui.Mod;

public final class a_2 {
    private a_2() {
    }

    public static Y.o_2 h(Modifier modifier, float all) {
        return Mod.on(modifier, "padding", all);
    }

    public static Y.o_2 i(Modifier modifier, float horizontal, float vertical) {
        return Mod.on(modifier, "padding", horizontal, vertical);
    }

    public static Y.o_2 k(Modifier modifier, float a, float b, float c, int mask) {
        return Mod.on(modifier, "padding", a, b, c);
    }

    public static Y.o_2 l(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Mod.on(modifier, "padding", start, top, end, bottom);
    }

    public static Y.o_2 d(Modifier modifier) {
        return Mod.on(modifier, "wrapContentSize");
    }
}
