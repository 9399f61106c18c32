/*
 * Stands in for Compose UI's StringResources_androidKt (with activity-compose's BackHandler, merged by R8)
 * under its obfuscated name: d0 = stringResource(id), e0 = stringResource(id, args), X =
 * pluralStringResource(id, count, args), read from the app's resources through LocalContext; b =
 * BackHandler(enabled, onBack), registered on the root.
 */
package s2;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import stubs.compose.engine.Engine;

public final class a_2 {
    private a_2() {
    }

    /** The resources of the composition's context (the Activity's). */
    public static Resources resources(Object composer) {
        return Engine.of(composer).consume(AndroidCompositionLocals_androidKt.b).getResources();
    }

    public static String d0(int id, M.p_2 composer) {
        return resources(composer).getString(id);
    }

    public static String e0(int id, Object[] args, M.p_2 composer) {
        return resources(composer).getString(id, args);
    }

    public static String X(int id, int count, Object[] args, M.p_2 composer) {
        return resources(composer).getQuantityString(id, count, args);
    }

    public static void b(boolean enabled, Object onBack, M.p_2 composer, int changed) {
        Engine.of(composer).root().back(enabled, onBack);
    }
}
