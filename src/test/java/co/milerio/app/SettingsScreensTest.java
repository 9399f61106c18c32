package co.milerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidkeystore.AndroidKeyStoreProvider;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import org.junit.Test;
import servers.AccountServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import stubs.compose.engine.Driver;
import stubs.compose.engine.Node;

/** The settings tab and the screens it opens, through MainActivity and the driver. */
@RunWith(RobolectricTestRunner.class)
// GreenMail sets the JDK's cipher suites on its server sockets, which Conscrypt's refuse.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Driver settings() {
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Driver d = Driver.of(Robolectric.buildActivity(MainActivity.class, launcher).setup().get());
        d.onText("Ajustes").click();
        return d;
    }

    private static void await(Driver d, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !d.has(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            d.flush();
        }
        assertTrue(d.dump(), d.has(text));
    }

    @Test
    public void eachScreenOpensAndBackReturnsToSettings() {
        Driver d = settings();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
        d.onText("Emparejar teléfonos").click();
        assertFalse(d.dump(), d.has("Leer los SMS del banco"));
        d.pressBack();
        d.onText("Voz").click();
        assertFalse(d.dump(), d.has("Leer los SMS del banco"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
        d.onText("Privacidad").click();
        assertTrue(d.dump(), d.has("Tus datos se quedan en el teléfono"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
        d.onText("Correo del banco").click();
        assertTrue(d.dump(), d.has("Probar y guardar"));
        d.onText("Cuenta y dispositivos").click();
        assertTrue(d.dump(), d.has("Vincular este teléfono"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Probar y guardar"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
        d.pressBack();
        assertFalse(d.dump(), d.has("Leer los SMS del banco"));
    }

    @Test
    public void emptyAddressIsRefusedAndAWorkingMailboxIsSavedAndWatched() throws Exception {
        AndroidKeyStoreProvider.install();
        ServerSetup imaps = new ServerSetup(993, "localhost", ServerSetup.PROTOCOL_IMAPS);
        imaps.setServerStartupTimeout(30000);
        GreenMail mail = new GreenMail(imaps);
        mail.start();
        try {
            mail.setUser("user@gmail.com", "abcdefghijklmnop");
            Driver d = settings();
            d.onText("Correo del banco").click();
            d.onText("Probar y guardar").click();
            assertTrue(d.dump(), d.has("Escribe tu correo"));

            d.onText("Correo de Gmail").typeText("user@gmail.com");
            d.onText("Contraseña de aplicación").typeText("abcd efgh ijkl mnop");
            d.onText("Probar y guardar").click();
            await(d, "Ok: el buzón responde");
            SharedPreferences prefs = context.getSharedPreferences("email_account", 0);
            assertEquals("user@gmail.com", prefs.getString("address", null));
            assertTrue(prefs.getBoolean("enabled", false));
        } finally {
            mail.stop();
        }
    }

    @Test
    public void thePaymentsReadFromEmailShowAndThePhoneIsPairedByTheEmailedCodeAndItsDeviceRemoved() throws Exception {
        AndroidKeyStoreProvider.install();
        CaptureDatabase.Companion.getDatabase(context).insertCapture("nequi", "Nequi", "Correo del banco",
                "Recibiste $50.000. De: Ana", 1_700_000_000_000L, CaptureSource.EMAIL, true);
        try (AccountServer server = new AccountServer(443, "src/test/resources/tls/hosts.p12", "changeit".toCharArray())) {
            Driver d = settings();
            d.onText("Correo del banco").click();
            d.onText("Cuenta y dispositivos").click();
            await(d, "Nequi · 14/11/2023 · $50.000");
            d.onText("Vincular este teléfono").click();
            d.onText("Correo").typeText("ana@example");
            d.onText("Continuar").click();
            assertTrue(d.dump(), d.has("El correo no es válido"));
            d.onText("Correo").typeText("ana@example.com");
            d.onText("Continuar").click();
            d.onText("Código").typeText(server.issueCode("ana@example.com"));
            d.onText("Verificar").click();
            await(d, "Dispositivo vinculado");
            String deviceId = context.getSharedPreferences("email_validation", 0).getString("device_id", null);
            assertTrue(server.holds(deviceId));

            d.onText("Quitar este dispositivo").click();
            await(d, "Dispositivo quitado");
            assertFalse(server.holds(deviceId));
            assertTrue(d.dump(), d.has("Vincular este teléfono"));
        }
    }

    @Test
    public void switchingAnAppOnStoresItAsSelected() {
        ResolveInfo nequi = new ResolveInfo();
        nequi.activityInfo = new ActivityInfo();
        nequi.activityInfo.packageName = "com.nequi.MobileApp";
        nequi.activityInfo.name = "com.nequi.MobileApp.Main";
        nequi.nonLocalizedLabel = "Nequi";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), nequi);
        Driver d = settings();
        d.onText("Apps a escuchar").click();
        Node row = d.onText("Nequi").node;
        Node toggle = row.parent.children.get(row.parent.children.indexOf(row) + 1);
        stubs.compose.engine.Fn.call1(toggle.onChange, true);
        d.flush();
        assertTrue(context.getSharedPreferences("qr_libre_settings", 0).getStringSet("selected_packages", null)
                .contains("com.nequi.MobileApp"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
    }
}
