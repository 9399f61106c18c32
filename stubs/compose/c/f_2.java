/*
 * Stands in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner's holder: a = the local.
 */
package c;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class f_2 {
    private f_2() {}

    public static final ProvidableCompositionLocal a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalOnBackPressedDispatcherOwner;
}
