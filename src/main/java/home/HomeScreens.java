/*
 * The root screen under the name its restart lambda (ui.SectionRecomposer) calls: hands on to
 * app.compose.util.ComposeUtils.MainScreen, which holds it.
 */
package home;

import app.main.BrebShare;

public final class HomeScreens {
    private HomeScreens() {
    }

    public static void MainScreen(boolean notificationAccess, boolean listenerConnected, kotlin.jvm.functions.Function0 openNotificationSettings,
                                  BrebShare brebShare, String report, kotlin.jvm.functions.Function1 sendReport, kotlin.jvm.functions.Function0 discardReport,
                                  boolean seen, kotlin.jvm.functions.Function0 markSeen, M.p_2 composer, int changed) {
        app.compose.util.ComposeUtils.MainScreen(notificationAccess, listenerConnected, openNotificationSettings, brebShare,
                report, sendReport, discardReport, seen, markSeen, composer, changed);
    }
}
