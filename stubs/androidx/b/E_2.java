/*
 * Stands in for androidx.activity.OnBackPressedDispatcherOwner under its R8 name: b =
 * getOnBackPressedDispatcher. The real-named OnBackPressedDispatcherOwner extends it.
 */
package b;

public interface E_2 {
    C_2 b();
}
