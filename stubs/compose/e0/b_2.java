/*
 * Stands in for Compose foundation's ImageKt (with an IntOffset packer, merged by R8) under its obfuscated
 * name: g = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter),
 * h = Image(bitmap, contentDescription, modifier, ...): an Image node; i(x, y) packs two ints in a long.
 * R8 merged emoji2's DefaultEmojiCompatConfig here too: o(context) = create(context), a font-request config
 * when a system app provides the emoji font (LOAD_EMOJI_FONT), else null.
 */
package e0;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Node;

public final class b_2 {
    private b_2() {
    }

    public static s1.o_2 o(android.content.Context context) {
        for (android.content.pm.ResolveInfo info : context.getPackageManager().queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new s1.o_2(new s1.n_2());
            }
        }
        return null;
    }

    public static void g(k0.b_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, M.p_2 composer, int changed, int mask) {
        image(painter, contentDescription, modifier, composer);
    }

    public static void h(f0.g_2 bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment, M.p_2 composer,
            int changed, int mask) {
        image(bitmap, contentDescription, modifier, composer);
    }

    private static void image(Object source, String contentDescription, androidx.compose.ui.Modifier modifier, M.p_2 composer) {
        Node n = Engine.of(composer).leaf("Image");
        n.description = contentDescription;
        n.value = source;
        n.modifier(modifier);
    }

    public static long i(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
