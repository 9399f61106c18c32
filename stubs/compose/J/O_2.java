/*
 * Stands in for Material 3's ColorSchemeKt under its obfuscated name: a = LocalColorScheme (its default has
 * every colour unspecified; MaterialTheme provides the app's).
 */
package J;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class O_2 {
    public static final ProvidableCompositionLocal<M_2> a = new ProvidableCompositionLocal<>((kotlin.jvm.functions.Function0<M_2>) () -> {
        long u = 16L;
        return new M_2(u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u);
    });

    private O_2() {
    }
}
