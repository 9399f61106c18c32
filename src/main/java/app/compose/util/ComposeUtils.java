/*
 * An R8-merged helper class of the app. It holds the root MainScreen (home.HomeScreens.MainScreen points here),
 * which is AppUtils.kt's HomeScreen, and two plain Text helpers.
 */
package app.compose.util;


import app.main.BrebShare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * The root screen: AppUtils.kt's HomeScreen. seen is the stored flag (true once onboarding was
     * finished), so HomeScreen is told to show onboarding while it is false.
     */
    public static void MainScreen(boolean notificationAccess, boolean listenerConnected, Function0 openNotificationSettings,
                                  BrebShare brebShare, String report, Function1 sendReport, Function0 discardReport,
                                  boolean seen, Function0 markSeen, M.p_2 composer, int changed) {
        AppUtilsKt.HomeScreen(notificationAccess, listenerConnected, openNotificationSettings, brebShare, report,
                sendReport, discardReport, !seen, markSeen);
    }

    /** A plain Text (Material 3 Text with every default). */
    public static Object text(String text, M.p_2 composer) {
        J.D1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /** A TextButton with a plain Text as its label. */
    public static Object textButton(String label, Function0 onClick, M.p_2 composer) {
        J.C0_2.button("TextButton", onClick, null, true, (Function3) (scope, c, f) -> text(label, (M.p_2) c), composer);
        return Unit.INSTANCE;
    }
}
