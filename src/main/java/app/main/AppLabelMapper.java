/*
 * Maps an index and an app entry to that entry's key, ignoring the index and rejecting a null
 * entry.
 */
package app.main;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppLabelMapper implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p0).intValue();
        InstalledApp it = (InstalledApp) p1;
        Intrinsics.checkNotNullParameter(it, "app");
        return it.key;
    }
}
