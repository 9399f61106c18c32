/*
 * The root screen under the name its restart lambda (ui.SectionRecomposer) calls: hands on to
 * app.compose.util.ComposeUtils.MainScreen, which holds it.
 */
package home;

import app.main.BrebShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeScreens {
    private HomeScreens() {
    }

    public static void MainScreen(boolean notificationAccess, boolean listenerConnected, Function0 openNotificationSettings,
                                  BrebShare brebShare, String report, Function1 sendReport, Function0 discardReport,
                                  boolean seen, Function0 markSeen, M.p_2 composer, int changed) {
        app.compose.util.ComposeUtils.MainScreen(notificationAccess, listenerConnected, openNotificationSettings, brebShare,
                report, sendReport, discardReport, seen, markSeen, composer, changed);
    }
}
