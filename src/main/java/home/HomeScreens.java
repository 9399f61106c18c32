/*
 * The root screen under the name its restart lambda (ui.SectionRecomposer) calls: hands on to
 * app.compose.util.ComposeUtils.MainScreen, which holds it.
 */
package home;

import app.main.BrebShare;

public final class HomeScreens {
    private HomeScreens() {
    }

    public static void MainScreen(boolean notificationAccess, boolean listenerConnected, S3.a_2 openNotificationSettings,
                                  BrebShare brebShare, String report, kotlin.jvm.functions.Function1 sendReport, S3.a_2 discardReport,
                                  boolean seen, S3.a_2 markSeen, M.p_2 composer, int changed) {
        app.compose.util.ComposeUtils.MainScreen(notificationAccess, listenerConnected, openNotificationSettings, brebShare,
                report, sendReport, discardReport, seen, markSeen, composer, changed);
    }
}
