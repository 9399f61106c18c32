/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: closeFinally is
 * CloseableKt.closeFinally. It also holds the root MainScreen (home.HomeScreens.MainScreen points here):
 * onboarding until it was seen, then the home scaffold with the crash-report dialog on top while a
 * report is pending (send or discard).
 */
package app.compose.util;

import java.io.Closeable;

import app.main.BrebShare;
import app.screens.OnboardingScreen;
import app.ui.HomeContent;

import kotlin.io.CloseableKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The root screen. seen is the stored flag (true once onboarding was finished), so onboarding
     * shows while it is false; finishing it calls markSeen and hides it for this composition too.
     */
    public static void MainScreen(boolean notificationAccess, boolean listenerConnected, S3.a_2 openNotificationSettings,
                                  BrebShare brebShare, String report, S3.c_2 sendReport, S3.a_2 discardReport,
                                  boolean seen, S3.a_2 markSeen, M.p_2 composer, int changed) {
        composer.U(-1325091180);
        Object onboarding = composer.K();
        if (onboarding == M.l_2.a) {
            onboarding = M.d_2.M(!seen, M.V_2.j);
            composer.e0(onboarding);
        }
        composer.p(false);
        M.b0_2 showOnboarding = (M.b0_2) onboarding;
        if ((Boolean) showOnboarding.getValue()) {
            OnboardingScreen.OnboardingScreen(notificationAccess, openNotificationSettings, (S3.a_2) () -> {
                markSeen.d();
                showOnboarding.setValue(false);
                return F3.o_2.a;
            }, composer, 0);
            return;
        }
        HomeContent.HomeContent(notificationAccess, listenerConnected, openNotificationSettings, composer, 0);
        if (report != null) {
            J.C0_2.a(discardReport,
                    (S3.e_2) (c, f) -> textButton(s2.a_2.d0(co.milerio.app.R.string.crash_report_send, (M.p_2) c),
                            (S3.a_2) () -> sendReport.j(report), (M.p_2) c),
                    null,
                    (S3.e_2) (c, f) -> textButton(s2.a_2.d0(co.milerio.app.R.string.crash_report_discard, (M.p_2) c),
                            discardReport, (M.p_2) c),
                    null,
                    (S3.e_2) (c, f) -> text(s2.a_2.d0(co.milerio.app.R.string.crash_report_title, (M.p_2) c), (M.p_2) c),
                    (S3.e_2) (c, f) -> text(s2.a_2.d0(co.milerio.app.R.string.crash_report_text, (M.p_2) c), (M.p_2) c),
                    null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
        }
    }

    /** A plain Text (Material 3 Text with every default). */
    public static Object text(String text, M.p_2 composer) {
        J.D1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return F3.o_2.a;
    }

    /** A TextButton with a plain Text as its label. */
    public static Object textButton(String label, S3.a_2 onClick, M.p_2 composer) {
        J.C0_2.button("TextButton", onClick, null, true, (S3.f_2) (scope, c, f) -> text(label, (M.p_2) c), composer);
        return F3.o_2.a;
    }
}
