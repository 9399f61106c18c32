/*
 * The compiled facade of the app's AppUtils.kt under a second obfuscated name. Its Compose members that are
 * library copies hand on to the Compose stand-in: g0 = composeResources() (the resources of LocalContext),
 * f0 = rememberSaveableValue (with no saved-state registry at the root, a remember keyed by its inputs).
 * e0 = rememberActivityLauncher (activity-compose's rememberLauncherForActivityResult, handed on to the
 * stand-in's). Its Kotlin standard-library members: A and z are RangesKt.coerceIn (int and float). Its
 * Constraints members: l = maxAllowedForSize, c = createConstraints (the checks, then the stand-in's
 * packing). The app's own composables written in AppUtils.kt, in the compiled shape Java calls (Java can
 * not call the Kotlin ones: a Color parameter mangles the name): b = BackTopBar, f = SurfaceCard.
 */
package app.compose.util;

public final class c_2 {
    private c_2() {
    }

    public static android.content.res.Resources g0(M.p_2 composer) {
        return p0.c_2.g0(composer);
    }

    public static Object f0(Object[] inputs, Object saver, Object init, M.p_2 composer, int changed, int mask) {
        return p0.c_2.f0(inputs, saver, init, composer, changed, mask);
    }

    public static int A(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float z(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static c.g_2 e0(androidx.activity.result.contract.ActivityResultContract contract, S3.c_2 onResult, M.p_2 composer, int changed) {
        return androidx.activity.compose.ActivityComposeKt.<Object, Object>rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult);
    }

    public static int l(int size) {
        if (size < 8191) {
            return 262142;
        } else if (size < 32767) {
            return 65534;
        } else if (size < 65535) {
            return 32766;
        } else if (size < 262143) {
            return 8190;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    public static long c(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
        }
        if (maxHeight < minHeight) {
            throw new IllegalArgumentException("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
        }
        if (minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        }
        return androidx.compose.ui.unit.Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * BackTopBar(onBack, modifier, title = null): a row at least 48 high with a 48 back button (its label
     * on the icon) and the title, when there is one, in the title style.
     */
    public static void b(S3.a_2 onBack, Y.o_2 modifier, String title, M.p_2 composer, int changed, int mask) {
        if ((mask & 4) != 0) {
            title = null;
        }
        Y.o_2 rowModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 48, Float.NaN);
        x.c0_2 rowPolicy = x.b0_2.b(x.j_2.a, Y.b_2.o, composer, 48);
        int compoundKey = composer.P;
        M.m0_2 locals = composer.m();
        Y.o_2 materialized = Y.a_2.d(composer, rowModifier);
        composer.Y();
        if (composer.O) {
            composer.l(x0.j_2.b);
        } else {
            composer.h0();
        }
        M.d_2.U(composer, x0.j_2.f, rowPolicy);
        M.d_2.U(composer, x0.j_2.e, locals);
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compoundKey)) {
            r.a_2.h(compoundKey, composer, compoundKey, x0.j_2.g);
        }
        M.d_2.U(composer, x0.j_2.d, materialized);
        String backLabel = g0(composer).getString(2131820970);
        S3.e_2 icon = (iconComposer, iconChanged) -> {
            J.b0_2.a(null, backLabel, null, 0L, (M.p_2) iconComposer, 0, 12);
            return kotlin.Unit.INSTANCE;
        };
        J.C0_2.e(onBack, androidx.compose.foundation.layout.c_2.k(Y.l_2.a, 48), true, null, null, new U.a_2(-1410468335, icon, false), composer,
                changed & 0xe);
        if (title != null) {
            J.D1_2.b(title, androidx.compose.foundation.layout.a_2.l(Y.l_2.a, 4, 0.0F, 0.0F, 0.0F, 14),
                    ((J.ColorScheme) composer.k(J.O_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((J.Typography) composer.k(J.J1_2.a)).g, composer, 48, 0, 65528);
        }
        composer.p(true);
    }

    /**
     * SurfaceCard(modifier, containerColor = surface, contentColor = onSurface, content): a card with the
     * large shape, depth from an 8 shadow (no clip), no elevation of its own and a 1 outline in
     * outlineVariant at 60% alpha; mask bits 0-2 default the modifier and the two colours.
     */
    public static void f(Y.o_2 modifier, long containerColor, long contentColor, U.a_2 content, M.p_2 composer, int changed, int mask) {
        J.ColorScheme colors = (J.ColorScheme) composer.k(J.O_2.a);
        Y.o_2 base = (mask & 1) != 0 ? Y.l_2.a : modifier;
        long container = (mask & 2) != 0 ? colors.p : containerColor;
        long onContainer = (mask & 4) != 0 ? colors.q : contentColor;
        C.d_2 shape = ((J.K0_2) composer.k(J.L0_2.a)).d;
        long outline = f0.u_2.b(f0.u_2.d(colors.B) * 0.6F, colors.B);
        J.C0_2.c(c0.j_2.A(base, 8, shape, false, 0L, 0L), shape, J.C0_2.h(container, onContainer, composer, 0, 0), null,
                c0.j_2.e(1, outline), content, composer, changed & 0xe, 0);
    }
}
