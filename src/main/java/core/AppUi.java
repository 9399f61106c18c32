/*
 * An R8-merged helper class of the app. Its Kotlin standard-library members are here: toFailure is
 * ResultKt.createFailure and throwIfFailure is ResultKt.throwOnFailure. It also holds the settings
 * screen (SettingsScreen): the entries that open the e-mail and privacy screens (back returns to
 * the settings list), the direct-SMS switch, which asks for RECEIVE_SMS before it turns on, and the
 * entries that open the pairing, voice and licence screens.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.email.ui.EmailSettingsUtils;
import app.main.EmailScreenKt;
import app.main.PrivacyScreen;
import app.main.Screen;
import app.sms.DirectSmsPrefs;
import app.ui2.ScreenComposablesKt;
import co.milerio.app.R;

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
        if (open.getValue() == Screen.EMAIL) {
            EmailSettingsUtils.EmailSettingsScreen(close, composer, 0);
            return;
        }
        if (open.getValue() == Screen.PRIVACY) {
            PrivacyScreen.PrivacyContent(close, composer, 0);
            return;
        }
        if (open.getValue() == Screen.PAIRING || open.getValue() == Screen.VOICE || open.getValue() == Screen.LICENSE) {
            // These screens have a back arrow but no back handler of their own.
            s2.a_2.b(true, close, composer, 0);
            if (open.getValue() == Screen.PAIRING) {
                ScreenComposablesKt.PairingScreen(close, composer, 0);
            } else if (open.getValue() == Screen.VOICE) {
                ScreenComposablesKt.VoiceSettingsScreen(close, composer, 0);
            } else {
                ScreenComposablesKt.LicenseScreen(close, composer, 0);
            }
            return;
        }
        DirectSmsPrefs sms = new DirectSmsPrefs(context);
        M.b0_2 smsOn = EmailScreenKt.state(composer, -1720000002, sms.prefs.getBoolean("enabled", false));
        s2.a_2.b(true, onBack, composer, 0);
        app.compose.util.ComposeUtils.text(s2.a_2.d0(R.string.settings_title, composer), composer);
        EmailScreenKt.ChangeCard(s2.a_2.d0(R.string.email_title, composer), false, null, (S3.a_2) () -> {
            open.setValue(Screen.EMAIL);
            return Unit.INSTANCE;
        }, composer, 0);
        EmailScreenKt.FormCard(s2.a_2.d0(R.string.settings_direct_sms, composer), (Boolean) smsOn.getValue(), (S3.c_2) on -> {
            boolean granted = context.checkSelfPermission("android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED;
            if (!(Boolean) on || granted) {
                sms.prefs.edit().putBoolean("enabled", (Boolean) on).apply();
                smsOn.setValue(on);
            } else if (context instanceof Activity) {
                ((Activity) context).requestPermissions(new String[] {"android.permission.RECEIVE_SMS"}, 0);
            }
            return Unit.INSTANCE;
        }, null, composer, 0);
        EmailScreenKt.ChangeCard(s2.a_2.d0(R.string.privacy_title, composer), false, null, (S3.a_2) () -> {
            open.setValue(Screen.PRIVACY);
            return Unit.INSTANCE;
        }, composer, 0);
        for (Screen entry : new Screen[] {Screen.PAIRING, Screen.VOICE, Screen.LICENSE}) {
            int title = entry == Screen.PAIRING ? R.string.pairing_title : entry == Screen.VOICE ? R.string.voice_title : R.string.license_title;
            EmailScreenKt.ChangeCard(s2.a_2.d0(title, composer), false, null, (S3.a_2) () -> {
                open.setValue(entry);
                return Unit.INSTANCE;
            }, composer, 0);
        }
    }
}
