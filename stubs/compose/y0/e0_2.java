/*
 * Stands in for Compose UI's platform CompositionLocals under their obfuscated name: f = LocalDensity (by
 * default the density of LocalContext's display metrics), l = LocalLayoutDirection (by default Ltr).
 */
package y0;

import android.util.DisplayMetrics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import stubs.compose.engine.Engine;
import androidx.compose.ui.unit.Density;

public final class e0_2 {
    public static final ProvidableCompositionLocal<Density> f = new ProvidableCompositionLocal<>((kotlin.jvm.functions.Function0<Density>) () -> {
        DisplayMetrics m = Engine.current().consume(AndroidCompositionLocals_androidKt.b).getResources().getDisplayMetrics();
        return new S0.c_2(m.density, m.scaledDensity / m.density);
    });
    public static final ProvidableCompositionLocal<S0.k_2> l = new ProvidableCompositionLocal<>((kotlin.jvm.functions.Function0<S0.k_2>) () -> S0.k_2.Ltr);

    private e0_2() {
    }
}
