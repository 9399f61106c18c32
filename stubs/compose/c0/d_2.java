/*
 * Stands in for Compose foundation's LazyColumn, border, clip and window-insets members, merged by R8 under
 * one obfuscated name: a = LazyColumn (a LazyColumn node, every item composed), c = border, d = clip,
 * m = WindowInsets.safeDrawing, u = windowInsetsPadding; the modifiers are kept by name. R8 merged emoji2's
 * EmojiCompat.MetadataRepoLoaderCallback into the same name: its instance member j is onFailed.
 */
package c0;

import androidx.compose.ui.Modifier;
import stubs.compose.engine.Engine;
import stubs.compose.ui.Mod;

public abstract class d_2 {
    protected d_2() {
    }

    public abstract void j(Throwable throwable);

    public static void a(Modifier modifier, y.w_2 state, x.X_2 contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, M.p_2 composer, int changed, int mask) {
        lazy("LazyColumn", modifier, content, composer);
    }

    /** A lazy list node with every item of the builder composed under it. */
    public static void lazy(String kind, Modifier modifier, Object content, M.p_2 composer) {
        Engine e = Engine.of(composer);
        e.open(kind).modifier(modifier == null ? Y.l_2.a : modifier);
        y.h_2.compose(content, composer);
        e.close();
    }

    public static Y.o_2 c(Modifier modifier, float width, long color, Object shape) {
        return Mod.on(modifier, "border", width, color, shape);
    }

    public static Y.o_2 d(Modifier modifier, Object shape) {
        return Mod.on(modifier, "clip", shape);
    }

    public static Object m(M.p_2 composer) {
        return "safeDrawing";
    }

    public static Y.o_2 u(Modifier modifier, Object insets) {
        return Mod.on(modifier, "windowInsetsPadding", insets);
    }
}
