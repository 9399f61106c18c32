/*
 * The compiled facade of the app's AppUtils.kt under a second obfuscated name (p0.c_2 is a third): each
 * composable member is a thin name for the Kotlin one, which Java reaches as AppUtilsKt (SurfaceCard by
 * its JvmName, as its Color parameters would mangle it): b = BackTopBar, f = SurfaceCard, e0 =
 * rememberActivityLauncher, f0 = rememberSaveableValue, g0 = composeResources(). Its Constraints members:
 * l = maxAllowedForSize, c = createConstraints, AppUtils.kt's too.
 */
package app.compose.util;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.saveable.SaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class c_2 {
    private c_2() {
    }

    public static android.content.res.Resources g0(M.p_2 composer) {
        return AppUtilsKt.composeResources();
    }

    /** rememberSaveableValue(inputs, saver, init) of AppUtils.kt; a null saver is the default autoSaver(). */
    public static Object f0(Object[] inputs, Object saver, Object init, M.p_2 composer, int changed, int mask) {
        return AppUtilsKt.rememberSaveableValue(inputs, saver == null ? SaveableKt.autoSaver()
                : (Saver) saver, (Function0) init);
    }

    public static ActivityResultLauncher e0(ActivityResultContract contract, Function1 onResult, M.p_2 composer, int changed) {
        return AppUtilsKt.rememberActivityLauncher(contract, onResult);
    }

    public static int l(int size) {
        return AppUtilsKt.maxAllowedForSize(size);
    }

    public static long c(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return AppUtilsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** BackTopBar(onBack, modifier, title = null) of AppUtils.kt; mask bit 2 defaults the title. */
    public static void b(Function0 onBack, Y.o_2 modifier, String title, M.p_2 composer, int changed, int mask) {
        AppUtilsKt.BackTopBar(onBack, modifier, (mask & 4) != 0 ? null : title);
    }

    /**
     * SurfaceCard(modifier, containerColor = surface, contentColor = onSurface, content) of AppUtils.kt; mask
     * bits 0-2 default the modifier and the two colours, read here as the Kotlin defaults read them.
     */
    public static void f(Y.o_2 modifier, long containerColor, long contentColor, Object content, M.p_2 composer, int changed, int mask) {
        J.ColorScheme colors = (J.ColorScheme) composer.k(J.O_2.a);
        AppUtilsKt.SurfaceCard((mask & 1) != 0 || modifier == null ? Y.l_2.a : modifier, (mask & 2) != 0 ? colors.p : containerColor,
                (mask & 4) != 0 ? colors.q : contentColor, scope -> {
                    stubs.compose.engine.Fn.content(content, scope, composer);
                    return Unit.INSTANCE;
                });
    }
}
