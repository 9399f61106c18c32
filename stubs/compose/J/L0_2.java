/*
 * Stands in for Material 3's ShapesKt under its obfuscated name: a = LocalShapes (default 4/8/12/16 dp).
 */
package J;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class L0_2 {
    public static final ProvidableCompositionLocal<K0_2> a = new ProvidableCompositionLocal<>((kotlin.jvm.functions.Function0<K0_2>) () ->
            new K0_2(C.e_2.b(4), C.e_2.b(8), C.e_2.b(12), C.e_2.b(16), 16));

    private L0_2() {
    }
}
