/*
 * Stands in for Material 3's TypographyKt under its obfuscated name: a = LocalTypography (its default has
 * 15 plain styles; MaterialTheme provides the app's).
 */
package J;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class J1_2 {
    public static final ProvidableCompositionLocal<I1_2> a = new ProvidableCompositionLocal<>((kotlin.jvm.functions.Function0<I1_2>) () -> {
        G0.J_2 s = new G0.J_2(16L, 0L, null, null, null, 0L, 0, 0L, 0);
        return new I1_2(s, s, s, s, s, s, s, s, s, s, s, s, s, s, s);
    });

    private J1_2() {
    }
}
