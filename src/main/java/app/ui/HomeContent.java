/*
 * The home scaffold under the root screen: the listener state (permission missing, no apps chosen,
 * connecting, active; in that order of priority) with a button to the notification settings while
 * access is missing, the current Screen (HISTORY first; SETTINGS is AppUi.SettingsScreen, whose back
 * returns to HISTORY) and the bottom tabs HomeKey (INICIO and GRUPO show HISTORY, AJUSTES shows SETTINGS).
 */
package app.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.compose.util.ComposeUtils;
import app.main.HomeKey;
import app.main.Screen;
import app.sms.ListenerState;
import co.milerio.app.R;
import core.AppUi;
import java.util.Collections;
import java.util.Set;

public final class HomeContent {
    private HomeContent() {
    }

    public static void HomeContent(boolean notificationAccess, boolean listenerConnected, S3.a_2 openNotificationSettings,
                                   M.p_2 composer, int changed) {
        M.b0_2 tab = remembered(composer, -1325088001, HomeKey.INICIO);
        M.b0_2 screen = remembered(composer, -1325088002, Screen.HISTORY);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Set<String> selected = context.getApplicationContext().getSharedPreferences("qr_libre_settings", 0)
                .getStringSet("selected_packages", Collections.emptySet());
        ListenerState state = !notificationAccess ? ListenerState.PERMISSION_MISSING
                : selected == null || selected.isEmpty() ? ListenerState.NO_APPS
                : !listenerConnected ? ListenerState.CONNECTING : ListenerState.ACTIVE;
        Screen current = (Screen) screen.getValue();
        if (current == Screen.HISTORY) {
            ComposeUtils.text(s2.a_2.d0(LISTENER_TEXT[state.ordinal()], composer), composer);
            if (state == ListenerState.PERMISSION_MISSING) {
                ComposeUtils.textButton(s2.a_2.d0(R.string.listener_grant_access, composer), openNotificationSettings, composer);
            }
        }
        if (current == Screen.SETTINGS) {
            AppUi.SettingsScreen((S3.a_2) () -> {
                screen.setValue(Screen.HISTORY);
                return F3.o_2.a;
            }, composer, 0);
        }
        for (HomeKey key : HomeKey.values()) {
            ComposeUtils.textButton(s2.a_2.d0(TAB_LABEL[key.ordinal()], composer), (S3.a_2) () -> {
                if (key != HomeKey.AJUSTES) {
                    tab.setValue(key);
                }
                screen.setValue(key == HomeKey.AJUSTES ? Screen.SETTINGS : Screen.HISTORY);
                return F3.o_2.a;
            }, composer);
        }
    }

    private static final int[] LISTENER_TEXT = {R.string.listener_permission_missing, R.string.listener_no_apps,
            R.string.listener_connecting, R.string.listener_active};
    private static final int[] TAB_LABEL = {R.string.tab_inicio, R.string.tab_grupo, R.string.tab_ajustes};

    private static M.b0_2 remembered(M.p_2 composer, int key, Object initial) {
        composer.U(key);
        Object value = composer.K();
        if (value == M.l_2.a) {
            value = M.d_2.M(initial, M.V_2.j);
            composer.e0(value);
        }
        composer.p(false);
        return (M.b0_2) value;
    }
}
