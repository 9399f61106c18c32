/*
 * Stands in for androidx.activity.OnBackPressedDispatcher (androidx.activity, not served); the work is in
 * its R8 name b.C_2, which this extends.
 */
package androidx.activity;

public final class OnBackPressedDispatcher extends b.C_2 {
    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        super(fallbackOnBackPressed);
    }
}
