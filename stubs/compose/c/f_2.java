/*
 * Stands in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner's holder: a = the local.
 */
package c;

public final class f_2 {
    private f_2() {}

    public static final M.z_2 a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalOnBackPressedDispatcherOwner;
}
