/*
 * An R8-merged helper class of the app. Its Kotlin standard-library members are here: toFailure is
 * ResultKt.createFailure and throwIfFailure is ResultKt.throwOnFailure. It also holds the settings
 * screen (SettingsScreen): the entries that open the apps to listen to, e-mail, phone pairing, voice
 * and privacy screens (back returns to the settings list), the direct-SMS switch (MainScreenActions,
 * which asks for RECEIVE_SMS before it turns on) and the battery-optimisation prompt.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.async.AppUtils;
import app.capture.SettingsStore;
import app.compose.util.ComposeUtils;
import app.email.ui.EmailSettingsUtils;
import app.main.DisplayMode;
import app.main.EmailScreenKt;
import app.main.MainScreenActions;
import app.main.PrivacyScreen;
import app.main.Screen;
import app.main.StateChangeReceiver;
import app.sms.DirectSmsPrefs;
import app.ui2.ScreenComposablesKt;
import co.milerio.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ui.PackageSelectionToggle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUi {
    private AppUi() {
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void SettingsScreen(Function0 onBack, M.p_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        M.b0_2 open = EmailScreenKt.state(composer, -1720000001, null);
        S3.a_2 close = () -> {
            open.setValue(null);
            return Unit.INSTANCE;
        };
        Object screen = open.getValue();
        // Back from an open screen returns here; a screen's own back handler, registered after, wins.
        s2.a_2.b(screen != null, close, composer, 0);
        if (screen == Screen.EMAIL) {
            EmailSettingsUtils.EmailSettingsScreen(close, composer, 0);
            return;
        }
        if (screen == Screen.PRIVACY) {
            PrivacyScreen.PrivacyContent(close, composer, 0);
            return;
        }
        if (screen == Screen.PAIRING) {
            ScreenComposablesKt.PairingScreen(close, composer, 0);
            return;
        }
        if (screen == Screen.VOICE) {
            ScreenComposablesKt.VoiceSettingsScreen(close, composer, 0);
            return;
        }
        if (screen == Screen.APPS) {
            AppsScreen(close, composer);
            return;
        }
        DirectSmsPrefs sms = new DirectSmsPrefs(context);
        M.b0_2 smsOn = EmailScreenKt.state(composer, -1720000002, sms.prefs.getBoolean("enabled", false));
        M.b0_2 smsGranted = EmailScreenKt.state(composer, -1720000003,
                context.checkSelfPermission("android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED);
        c.g_2 smsPermission = app.compose.util.c_2.e0(new C3.v_2(5), granted -> {
            smsGranted.setValue(granted);
            if ((Boolean) granted) {
                sms.prefs.edit().putBoolean("enabled", true).apply();
                smsOn.setValue(true);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.settings_title, composer), composer);
        entry(R.string.settings_apps, Screen.APPS, open, composer);
        entry(R.string.email_title, Screen.EMAIL, open, composer);
        entry(R.string.settings_pairing, Screen.PAIRING, open, composer);
        entry(R.string.settings_voice, Screen.VOICE, open, composer);
        EmailScreenKt.FormCard(s2.a_2.d0(R.string.settings_direct_sms, composer), (Boolean) smsOn.getValue(),
                new MainScreenActions(sms, smsPermission, smsOn, smsGranted, 4), null, composer, 0);
        EmailScreenKt.ChangeCard(s2.a_2.d0(R.string.settings_battery, composer), false, null, (S3.a_2) () -> {
            context.startActivity(ScreenComposablesKt.batteryOptimizationIntent(context));
            return Unit.INSTANCE;
        }, composer, 0);
        entry(R.string.privacy_title, Screen.PRIVACY, open, composer);
    }

    /** An entry of the settings list that opens screen. */
    private static void entry(int label, Screen screen, M.b0_2 open, M.p_2 composer) {
        EmailScreenKt.ChangeCard(s2.a_2.d0(label, composer), false, null, (S3.a_2) () -> {
            open.setValue(screen);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * The apps to listen to: the launchable installed apps (not this one) by label, each with a switch
     * that adds or removes its package in selected_packages (PackageSelectionToggle), searchable.
     */
    private static void AppsScreen(S3.a_2 onBack, M.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        SettingsStore settings = new SettingsStore(context);
        M.b0_2 query = EmailScreenKt.state(composer, -1720000011, "");
        M.b0_2 selected = EmailScreenKt.state(composer, -1720000012,
                new HashSet<>(settings.preferences.getStringSet("selected_packages", Collections.emptySet())));
        PackageManager packages = context.getPackageManager();
        List<StateChangeReceiver> apps = new ArrayList<>();
        for (ResolveInfo info : packages.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            String name = info.activityInfo.packageName;
            if (!name.equals(context.getPackageName())) {
                apps.add(new StateChangeReceiver(name, String.valueOf(info.loadLabel(packages))));
            }
        }
        apps.sort((a, b) -> a.key.compareToIgnoreCase(b.key));
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.settings_apps, composer), composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.settings_back, composer), onBack, composer);
        AppUtils.renderSearchableList(DisplayMode.FULL, apps, (Set<String>) selected.getValue(), (String) query.getValue(),
                EmailScreenKt.setter(query), new PackageSelectionToggle(settings, selected), composer, 0);
    }
}
