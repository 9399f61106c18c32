/*
 * An R8-merged helper class of the app. It holds the settings
 * screen (SettingsScreen): the entries that open the apps to listen to, e-mail, phone pairing, voice,
 * export/import, Bre-B code per bank, display pairing, licence and privacy screens (back returns to the
 * list), the direct-SMS switch (MainScreenActions, which asks for RECEIVE_SMS before it turns on) and the
 * battery-optimisation prompt.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.async.AppUtils;
import app.ble.BlePairingManager;
import app.ble.FoundDisplay;
import app.ble.PairingError;
import app.ble.PairingUiState;
import app.capture.AccountConstants;
import app.capture.BreBMerchant;
import app.capture.PairingStore;
import app.capture.SettingsStore;
import app.compose.util.ComposeUtils;
import app.email.ui.EmailSettingsUtils;
import app.main.DisplayMode;
import app.main.CardContent;
import app.main.EmailScreenKt;
import app.main.ImageUrlHandler;
import app.main.MainScreenActions;
import app.main.PrivacyScreen;
import app.main.Screen;
import app.main.InstalledApp;
import app.sms.DirectSmsPrefs;
import app.ui.ActionRunnable;
import app.ui2.ScreenComposablesKt;
import app.widgets.Widgets;
import co.milerio.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import screens.LaunchAction;
import ui.PackageSelectionToggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Settings are navigated through one remembered value, open, which holds a Screen or the DISPLAY
 * string: each pass draws only the sub-screen it names and returns, and otherwise draws the list.
 * Every entry writes its target into open, and every sub-screen gets close, which sets it back to
 * null. The Bre-B screen shares seven remembered states with ImageUrlHandler and reads some of
 * them to save a code or ask for confirmation. The display screen keeps one BlePairingManager
 * across passes and draws from its state flow.
 */
public final class AppUi {
    /** The display pairing screen, which has no Screen value of its own. */
    private static final String DISPLAY = "display";

    private AppUi() {
    }

    public static void SettingsScreen(Function0 onBack, M.p_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // Null shows the list; any other value names the sub-screen drawn instead.
        MutableState open = EmailScreenKt.state(composer, -1720000001, null);
        Function0 close = () -> {
            open.setValue(null);
            return Unit.INSTANCE;
        };
        Object screen = open.getValue();
        // Back from an open screen returns here; a screen's own back handler, registered after, wins.
        s2.a_2.b(screen != null, close, composer, 0);
        // Each branch returns, so while a sub-screen is open none of the list's states, launcher
        // or cards are composed.
        if (screen == Screen.EMAIL) {
            EmailSettingsUtils.EmailSettingsScreen(close, composer, 0);
            return;
        }
        if (screen == Screen.EXPORT) {
            app.main.ExportImportScreen.ExportImportScreen(close, composer, 0);
            return;
        }
        if (screen == Screen.BREB) {
            BrebScreen(close, composer);
            return;
        }
        if (screen == DISPLAY) {
            DisplayScreen(close, composer);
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
        if (screen == Screen.LICENSE) {
            ScreenComposablesKt.LicenseScreen(close, composer, 0);
            return;
        }
        if (screen == Screen.APPS) {
            AppsScreen(close, composer);
            return;
        }
        DirectSmsPrefs sms = new DirectSmsPrefs(context);
        // The switch shows this state, not the preference itself, so the permission callback can
        // turn it on by writing here.
        MutableState smsOn = EmailScreenKt.state(composer, -1720000002, sms.prefs.getBoolean("enabled", false));
        // Starts from the permission as it stands now and is then updated by the request's result.
        MutableState smsGranted = EmailScreenKt.state(composer, -1720000003,
                context.checkSelfPermission("android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED);
        // A grant both stores enabled and turns the switch on; a denial records only that the
        // permission is missing and leaves the preference alone.
        ActivityResultLauncher smsPermission = app.compose.util.c_2.e0(new ActivityResultContracts.RequestPermission(), granted -> {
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
        entry(R.string.export_title, Screen.EXPORT, open, composer);
        entry(R.string.breb_title, Screen.BREB, open, composer);
        entry(R.string.display_title, DISPLAY, open, composer);
        EmailScreenKt.FormCard(s2.a_2.d0(R.string.settings_direct_sms, composer), (Boolean) smsOn.getValue(),
                new MainScreenActions(sms, smsPermission, smsOn, smsGranted, 4), null, composer, 0);
        // Opens the system battery-optimisation prompt built by ScreenComposablesKt; nothing is
        // stored here.
        EmailScreenKt.ChangeCard(s2.a_2.d0(R.string.settings_battery, composer), false, null, (Function0) () -> {
            context.startActivity(ScreenComposablesKt.batteryOptimizationIntent(context));
            return Unit.INSTANCE;
        }, composer, 0);
        // Cards appear in call order, so licence and privacy follow the battery prompt.
        entry(R.string.license_title, Screen.LICENSE, open, composer);
        entry(R.string.privacy_title, Screen.PRIVACY, open, composer);
    }

    /** An entry of the settings list that opens screen. */
    private static void entry(int label, Object screen, MutableState open, M.p_2 composer) {
        EmailScreenKt.ChangeCard(s2.a_2.d0(label, composer), false, null, (Function0) () -> {
            // Setting open makes the next pass of SettingsScreen draw that screen instead of the
            // list.
            open.setValue(screen);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * The apps to listen to: the launchable installed apps (not this one) by label, each with a switch
     * that adds or removes its package in selected_packages (PackageSelectionToggle), searchable.
     */
    public static void AppsScreen(Function0 onBack, M.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        SettingsStore settings = new SettingsStore(context);
        MutableState query = EmailScreenKt.state(composer, -1720000011, "");
        MutableState selected = EmailScreenKt.state(composer, -1720000012,
                new HashSet<>(settings.preferences.getStringSet("selected_packages", Collections.emptySet())));
        PackageManager packages = context.getPackageManager();
        List<InstalledApp> apps = new ArrayList<>();
        // Only activities that answer the launcher intent are listed; this app's own package is
        // skipped.
        for (ResolveInfo info : packages.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            String name = info.activityInfo.packageName;
            if (!name.equals(context.getPackageName())) {
                apps.add(new InstalledApp(name, String.valueOf(info.loadLabel(packages))));
            }
        }
        // Sorted by key ignoring case, for example "bank" before "Wallet".
        apps.sort((a, b) -> a.key.compareToIgnoreCase(b.key));
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.settings_apps, composer), composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.settings_back, composer), onBack, composer);
        AppUtils.renderSearchableList(DisplayMode.FULL, apps, (Set<String>) selected.getValue(), (String) query.getValue(),
                EmailScreenKt.setter(query), new PackageSelectionToggle(settings, selected), composer, 0);
    }

    /**
     * The Bre-B code per bank: a chip per slot (stored as breb_slot), whether that slot holds a code
     * (CardContent kind 2), and the QR scan (LaunchAction kind 6) whose result ImageUrlHandler routes;
     * a valid code is stored for the slot at once, or after ConfirmationDialog when it replaces another.
     */
    private static void BrebScreen(Function0 onBack, M.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        PairingStore store = new PairingStore(context);
        MutableState slot = EmailScreenKt.state(composer, -1720000021, store.getBrebSlot());
        // Seven remembered states shared in this order with ImageUrlHandler; here s[1] holds a
        // scanned code waiting to be stored, s[3] a merchant to confirm (non-null opens the
        // dialog), s[4] the invalid-scan flag and s[6] the second merchant shown in the dialog.
        MutableState[] s = new MutableState[7];
        for (int i = 0; i < 7; i++) {
            s[i] = EmailScreenKt.state(composer, -1720000022 - i, null);
        }
        ImageUrlHandler route = new ImageUrlHandler(1, store, s[0], s[1], s[2], s[3], s[4], s[5], s[6]);
        // Stores the pending code for the slot chosen at the moment it runs, then clears both
        // pending states, which also closes the dialog.
        Function0 save = () -> {
            store.setBrebCode((AccountConstants) slot.getValue(), (String) s[1].getValue());
            s[1].setValue(null);
            s[3].setValue(null);
            return Unit.INSTANCE;
        };
        // The contract is remembered: a new one each pass would register the launcher anew and lose the result.
        ScanContract contract = (ScanContract) EmailScreenKt.state(composer, -1720000029, new ScanContract()).getValue();
        ActivityResultLauncher scanner = app.compose.util.c_2.e0(contract, input -> {
            route.invoke(input);
            // After routing, a code with no replacement to confirm is stored at once; when s[3] is
            // set, the dialog decides.
            return s[1].getValue() != null && s[3].getValue() == null ? save.invoke() : Unit.INSTANCE;
        }, composer, 0);
        ScanOptions options = new ScanOptions();
        // Only QR codes are decoded; other barcode types are not returned.
        options.setDesiredBarcodeFormats(Collections.singletonList("QR_CODE"));
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.breb_title, composer), composer);
        for (Object each : PairingStore.supportedSlots) {
            AccountConstants bank = (AccountConstants) each;
            // Chips are compared with == against the current slot, so exactly the stored bank is
            // marked.
            Widgets.optionChip(bank.label, bank == slot.getValue(), () -> {
                // The slot is saved at once, so a scan that finishes later is stored for this
                // bank.
                store.prefs.edit().putString("breb_slot", bank.key).apply();
                slot.setValue(bank);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        // Shown for the slot that is current on this pass.
        new CardContent(2, store.getBrebCode((AccountConstants) slot.getValue())).invoke(null, composer, 0);
        // LaunchAction kind 6 receives the launcher, the options and the invalid flag.
        ComposeUtils.textButton(s2.a_2.d0(R.string.breb_scan, composer), new LaunchAction(scanner, options, s[4], 6), composer);
        // Compared this way because the flag starts as null.
        if (Boolean.TRUE.equals(s[4].getValue())) {
            ComposeUtils.text(s2.a_2.d0(R.string.breb_invalid, composer), composer);
        }
        if (s[3].getValue() != null) {
            EmailSettingsUtils.ConfirmationDialog((BreBMerchant) s[3].getValue(), (BreBMerchant) s[6].getValue(), save, () -> {
                // Dismissing drops the scanned code without storing it.
                s[1].setValue(null);
                s[3].setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        ComposeUtils.textButton(s2.a_2.d0(R.string.settings_back, composer), onBack, composer);
    }

    /**
     * Display pairing over BlePairingManager: the display paired last (display_label), a scan for
     * displays, each found one to choose (ActionRunnable kind 4 hands it to pair), and the step the
     * provisioning has reached with the display's name.
     */
    private static void DisplayScreen(Function0 onBack, M.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        composer.U(-1720000031);
        Object remembered = composer.K();
        // A BlePairingManager is built only when the stored slot holds Composer's empty marker;
        // later passes reuse the stored one, so a scan in progress survives recomposition.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new BlePairingManager(context);
            composer.e0(remembered);
        }
        composer.p(false);
        BlePairingManager manager = (BlePairingManager) remembered;
        PairingUiState state = (PairingUiState) c1.c_2.j(manager.state, composer).getValue();
        // Read on every pass, so a pairing that just finished shows its label on the next one.
        String paired = manager.prefs.prefs.getString("display_label", null);
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.display_title, composer), composer);
        ComposeUtils.text(paired == null ? s2.a_2.d0(R.string.display_none, composer)
                : s2.a_2.e0(R.string.display_paired, new Object[] {paired}, composer), composer);
        // The step's ordinal picks the line from display_steps, so that array needs one entry per
        // step in the same order; with step ordinal 2 and device "Lamp" it shows the third line
        // followed by ": Lamp".
        ComposeUtils.text(context.getResources().getStringArray(R.array.display_steps)[state.step.ordinal()]
                + (state.deviceName == null ? "" : ": " + state.deviceName), composer);
        // Only this error has its own message here.
        if (state.error == PairingError.PROVISIONING_TOO_LARGE) {
            ComposeUtils.text(s2.a_2.d0(R.string.display_too_large, composer), composer);
        }
        ComposeUtils.textButton(s2.a_2.d0(R.string.display_scan, composer), () -> {
            manager.startScan();
            return Unit.INSTANCE;
        }, composer);
        Function1 pair = display -> {
            manager.pair((FoundDisplay) display);
            return Unit.INSTANCE;
        };
        // One button per display found; a display without a name is shown by its address.
        for (FoundDisplay display : state.devices) {
            ComposeUtils.textButton(display.name == null ? display.address : display.name, new ActionRunnable(pair, 4, display), composer);
        }
        ComposeUtils.textButton(s2.a_2.d0(R.string.settings_back, composer), onBack, composer);
    }
}
