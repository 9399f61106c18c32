/*
 * Supplies two-argument bodies chosen by kind. Any kind other than 0 wraps a new kind 0 instance
 * through U.f_2.b and passes it to AppTheme.ThemedContent. Kind 0 reads the SMS flag, notification
 * access, pendingBrebShare, pendingReport and the 'seen' preference, then calls
 * ComposeUtils.MainScreen with these values and four callback objects. Each callback follows the
 * same pattern between U and p(false): read it back with K, and rebuild it and store it with e0
 * only when h flags a captured object or K yields Composer.Companion.getEmpty().
 */
package app.ui;

import kotlin.Unit;

import H.e0_2;

import app.capture.SeenFlagStore;

import M.p_2;

import app.main.BrebShare;
import app.main.AppTheme;

import kotlin.jvm.internal.AdaptedFunctionReference;

import app.sms.SmsFlows;

import app.compose.util.ComposeUtils;

import app.holder.FutureHolder;

import co.milerio.app.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentComposable implements Function2<Object, Object, Object> {
    public final int kind;
    public final MainActivity activity;
    public final FutureHolder reportFile;
    public final SeenFlagStore preferences;

    public ContentComposable(MainActivity mainActivity, FutureHolder futureHolder, SeenFlagStore seenFlagStore, int i3) {
        this.kind = i3;
        this.activity = mainActivity;
        this.reportFile = futureHolder;
        this.preferences = seenFlagStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // The body runs unless the low two bits of obj2 equal 2 and B() is true. For
                // example obj2 = 6 gives 6 & 3 = 2, so with B() true only P() is called, while
                // obj2 = 1 always runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Both values must be Booleans; a null fails on unboxing and another type
                    // fails the cast.
                    boolean booleanValue = ((Boolean) c1.c_2.j(SmsFlows.enabledState, composer).getValue()).booleanValue();
                    boolean booleanValue2 = ((Boolean) this.activity.notificationAccess.getValue()).booleanValue();
                    composer.U(2051307428);
                    boolean h3 = composer.h(this.activity);
                    Object K = composer.K();
                    // Otherwise the object returned by K is reused as the notification-settings
                    // callback without building a new reference.
                    if (h3 || K == Composer.Companion.getEmpty()) {
                        K = new e0_2(0, this.activity, MainActivity.class, "openNotificationSettings", "openNotificationSettings()V", 0, 2);
                        composer.e0(K);
                    }
                    AdaptedFunctionReference adaptedFunctionReference = (AdaptedFunctionReference) K;
                    composer.p(false);
                    BrebShare brebShare = (BrebShare) this.activity.pendingBrebShare.getValue();
                    String str = (String) this.activity.pendingReport.getValue();
                    composer.U(2051312497);
                    // The non-short-circuit | calls h on both objects every time, even when the
                    // first already reports a change.
                    boolean h4 = composer.h(this.activity) | composer.h(this.reportFile);
                    Object K2 = composer.K();
                    if (h4 || K2 == Composer.Companion.getEmpty()) {
                        // Kind 0 opens the report text, deletes reportFile's file and clears
                        // pendingReport.
                        K2 = new ActionCallback(this.activity, 0, this.reportFile);
                        composer.e0(K2);
                    }
                    Function1 unaryFunction = (Function1) K2;
                    composer.p(false);
                    composer.U(2051319031);
                    boolean h5 = composer.h(this.reportFile) | composer.h(this.activity);
                    Object K3 = composer.K();
                    if (h5 || K3 == Composer.Companion.getEmpty()) {
                        // The arguments are in the reverse order from the ActionCallback above:
                        // reportFile is the target and the activity is extra. This kind only
                        // deletes and clears.
                        K3 = new ActionRunnable(this.reportFile, 0, this.activity);
                        composer.e0(K3);
                    }
                    Function0 function0 = (Function0) K3;
                    composer.p(false);
                    // The flag is read directly from preferences each time the body runs, and it
                    // defaults to false when absent.
                    boolean z3 = this.preferences.prefs.getBoolean("seen", false);
                    composer.U(2051325699);
                    boolean h6 = composer.h(this.preferences);
                    Object K4 = composer.K();
                    if (h6 || K4 == Composer.Companion.getEmpty()) {
                        K4 = new e0_2(0, this.preferences, SeenFlagStore.class, "markSeen", "markSeen()V", 0, 3);
                        composer.e0(K4);
                    }
                    AdaptedFunctionReference adaptedFunctionReference2 = (AdaptedFunctionReference) K4;
                    composer.p(false);
                    // Notification access is passed before the SMS flag, the reverse of the order
                    // in which they were read above.
                    ComposeUtils.MainScreen(booleanValue2, booleanValue, (Function0) adaptedFunctionReference, brebShare, str, unaryFunction, function0, z3, (Function0) adaptedFunctionReference2, composer, 0);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    // The inner body is a new kind 0 instance sharing this activity, reportFile
                    // and preferences. U.f_2.b receives it along with its number and the composer.
                    AppTheme.ThemedContent(U.f_2.b(-586001897, new ContentComposable(this.activity, this.reportFile, this.preferences, 0), composer2), composer2, 6);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
