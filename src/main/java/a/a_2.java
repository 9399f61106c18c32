/*
 * An R8-merged helper class. It holds Compose members (W = painterResource(id), a painter of the drawable
 * id; e = Density(context), from its display metrics; i = packInts, the first int in the high half) and
 * Firebase members, which their own stand-ins add.
 */
package a;

import java.util.Objects;
import androidx.compose.ui.unit.Density;

public final class a_2 {
    private a_2() {
    }

    public static long i(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static Density e(android.content.Context context) {
        android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new S0.c_2(m.density, m.scaledDensity / m.density);
    }

    public static k0.b_2 W(int id, M.p_2 composer, int changed) {
        return new k0.b_2(id);
    }

    /** Firebase's Preconditions.checkNotNull(reference, message), as java.util.Objects does it. */
    public static <T> T s(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }
}
