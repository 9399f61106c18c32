/*
 * Drives the settings tab and the screens it opens through MainActivity, with settings() launching
 * the activity past onboarding and opening the tab. The tests check navigation and back handling,
 * saving a mailbox against a local GreenMail IMAPS server, and linking and removing a device
 * through AccountServer with an emailed code. They also check that a package switched on in the
 * app chooser makes the notification listener store its notifications, that a scanned QR result is
 * saved for a bank, and that a Bluetooth display found by a scan is chosen. The shared preference
 * files and CaptureDatabase are where each test reads back what the screens wrote.
 */
package co.milerio.app;

import static co.milerio.app.HomeScreenTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.app.Activity;
import android.app.Notification;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import androidkeystore.AndroidKeyStoreProvider;
import app.async.MailboxCheckTest;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import co.milerio.app.notifications.MileRioNotificationListener;
import com.icegreen.greenmail.util.GreenMail;
import org.junit.Test;
import servers.AccountServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.compose.engine.Driver;
import stubs.compose.engine.Node;

/** The settings tab and the screens it opens, through MainActivity and the driver. */
@RunWith(RobolectricTestRunner.class)
// GreenMail sets the JDK's cipher suites on its server sockets, which Conscrypt's refuse.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The last activity started by settings() is kept so the QR test can reach its ShadowActivity.
     */
    private Activity activity;

    private Driver settings() {
        // The seen flag has to be set before launch, or the activity opens on onboarding and the
        // Ajustes tab is not there.
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Driver d = Driver.of(activity);
        d.onText("Ajustes").click();
        return d;
    }

    @Test
    public void eachScreenOpensAndBackReturnsToSettings() {
        Driver d = settings();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
        // The pairing and voice screens hide the settings list, and back brings it back.
        d.onText("Emparejar teléfonos").click();
        assertFalse(d.dump(), d.has("Leer los SMS del banco"));
        d.pressBack();
        d.onText("Voz").click();
        assertFalse(d.dump(), d.has("Leer los SMS del banco"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
        d.onText("Exportar e importar el historial").click();
        assertTrue(d.dump(), d.has("Exportar historial"));
        d.pressBack();
        d.onText("Privacidad").click();
        assertTrue(d.dump(), d.has("Tus datos se quedan en el teléfono"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
        d.onText("Correo del banco").click();
        assertTrue(d.dump(), d.has("Probar y guardar"));
        // Cuenta y dispositivos opens from the mail screen, so back returns to the mail screen and
        // not to settings.
        d.onText("Cuenta y dispositivos").click();
        assertTrue(d.dump(), d.has("Vincular este teléfono"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Probar y guardar"));
        d.pressBack();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
        // The last back leaves the settings list altogether.
        d.pressBack();
        assertFalse(d.dump(), d.has("Leer los SMS del banco"));
    }

    @Test
    public void emptyAddressIsRefusedAndAWorkingMailboxIsSavedAndWatched() throws Exception {
        // The key store provider is installed before any account, with its password, gets saved.
        AndroidKeyStoreProvider.install();
        GreenMail mail = MailboxCheckTest.startImaps();
        try {
            mail.setUser("user@gmail.com", "abcdefghijklmnop");
            Driver d = settings();
            d.onText("Correo del banco").click();
            // Pressing save with an empty address shows a prompt and does not save.
            d.onText("Probar y guardar").click();
            assertTrue(d.dump(), d.has("Escribe tu correo"));

            d.onText("Correo de Gmail").typeText("user@gmail.com");
            // The server's password has no spaces but this one is typed with spaces, so the login
            // only succeeds because the screen drops them.
            d.onText("Contraseña de aplicación").typeText("abcd efgh ijkl mnop");
            d.onText("Probar y guardar").click();
            await(d, "Ok: el buzón responde");
            SharedPreferences prefs = context.getSharedPreferences("email_account", 0);
            assertEquals("user@gmail.com", prefs.getString("address", null));
            // A mailbox that answers is stored with its address and the watch switched on.
            assertTrue(prefs.getBoolean("enabled", false));
        } finally {
            mail.stop();
        }
    }

    @Test
    public void thePaymentsReadFromEmailShowAndThePhoneIsPairedByTheEmailedCodeAndItsDeviceRemoved() throws Exception {
        AndroidKeyStoreProvider.install();
        // An email-sourced capture is written first, so the devices screen has a payment row to
        // list.
        CaptureDatabase.Companion.getDatabase(context).insertCapture("nequi", "Nequi", "Correo del banco",
                "Recibiste $50.000. De: Ana", 1_700_000_000_000L, CaptureSource.EMAIL, true);
        // AccountServer serves TLS on port 443 from the test key store and is closed by
        // try-with-resources.
        try (AccountServer server = new AccountServer(443, "src/test/resources/tls/hosts.p12", "changeit".toCharArray())) {
            Driver d = settings();
            d.onText("Correo del banco").click();
            d.onText("Cuenta y dispositivos").click();
            await(d, "Nequi · 14/11/2023 · $50.000");
            d.onText("Vincular este teléfono").click();
            // An address without a dot after the @ is refused with a message before any code is
            // sent.
            d.onText("Correo").typeText("ana@example");
            d.onText("Continuar").click();
            assertTrue(d.dump(), d.has("El correo no es válido"));
            d.onText("Correo").typeText("ana@example.com");
            d.onText("Continuar").click();
            // The code is taken straight from the server, so no mail is read.
            d.onText("Código").typeText(server.issueCode("ana@example.com"));
            d.onText("Verificar").click();
            await(d, "Dispositivo vinculado");
            String deviceId = context.getSharedPreferences("email_validation", 0).getString("device_id", null);
            // The device id saved in email_validation has to be the one that the server now holds.
            assertTrue(server.holds(deviceId));

            d.onText("Quitar este dispositivo").click();
            await(d, "Dispositivo quitado");
            // Removing the device drops it on the server and brings the link button back.
            assertFalse(server.holds(deviceId));
            assertTrue(d.dump(), d.has("Vincular este teléfono"));
        }
    }

    @Test
    public void anAppSwitchedOnIsOneWhoseNotificationsTheListenerStores() {
        // A fake launcher activity is registered for the bank package, so the chooser has a row to
        // show for it.
        ResolveInfo nu = new ResolveInfo();
        nu.activityInfo = new ActivityInfo();
        nu.activityInfo.packageName = "com.nu.production";
        nu.activityInfo.name = "com.nu.production.Main";
        nu.nonLocalizedLabel = "Nu";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), nu);
        Driver d = settings();
        d.onText("Apps a escuchar").click();
        Node row = d.onText("Nu").node;
        // The switch is taken as the sibling node right after the row's label.
        Node toggle = row.parent.children.get(row.parent.children.indexOf(row) + 1);
        // The switch's change handler is called directly with true, as a user toggle would do.
        stubs.compose.engine.Fn.call1(toggle.onChange, true);
        d.flush();
        // A new listener instance reads the selection that the switch saved.
        MileRioNotificationListener listener = Robolectric.buildService(MileRioNotificationListener.class).create().get();
        Notification notification = new Notification.Builder(context, "bank").setContentTitle("Recibiste $1.234,56 en tu cuenta")
                .setContentText("Te llegó dinero de Juan Pérez.").build();
        // The notification's post time is the fixed instant that the query below looks around.
        listener.onNotificationPosted(new StatusBarNotification("com.nu.production", "com.nu.production", 1, null, 10123, 0,
                notification, Process.myUserHandle(), null, 1_741_190_300_000L));
        // A 1 ms window starting at the post time finds exactly one stored capture.
        assertEquals(1, CaptureDatabase.Companion.getDatabase(context).queryBetween(1_741_190_300_000L, 1_741_190_300_001L).size());
        d.pressBack();
        assertTrue(d.dump(), d.has("Leer los SMS del banco"));
    }

    @Test
    public void aScannedBrebCodeIsStoredForTheChosenBank() {
        String body = "00020101021126240010CO.COM.RBM0106123456" + "5802CO5910TIENDA LUZ6004CALI6304";
        // The CRC starts at 0xFFFF and uses polynomial 0x1021, taking bits from the top; each byte
        // is XORed into the high byte, then shifted eight times with masking to 16 bits.
        int crc = 0xFFFF;
        for (byte b : body.getBytes(java.nio.charset.StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = ((crc & 0x8000) != 0 ? crc << 1 ^ 0x1021 : crc << 1) & 0xFFFF;
        }
        // The CRC is appended as four uppercase hex digits, so the code carries its own check
        // value.
        String code = body + String.format("%04X", crc);
        Driver d = settings();
        d.onText("Código QR Bre-B por banco").click();
        d.onText("Nu").click();
        assertTrue(d.dump(), d.has("Sin código Bre-B"));
        d.onText("Escanear el QR Bre-B").click();
        ShadowActivity shadow = shadowOf(activity);
        // Pressing scan starts an activity for result, and the test answers it with a SCAN_RESULT
        // extra as a scanner would.
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        shadowOf(Looper.getMainLooper()).idle();
        d.flush();
        // The code is stored under a per-bank key in qr_libre_pairing.
        assertEquals(code, context.getSharedPreferences("qr_libre_pairing", 0).getString("breb_code_nu", null));
        assertTrue(d.dump(), d.has("Código Bre-B guardado"));
    }

    @Test
    public void aDisplayFoundByTheScanIsChosenAndItsStepShown() {
        // Scanning needs both Bluetooth permissions and an enabled adapter, otherwise the search
        // does not start.
        shadowOf((android.app.Application) context).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Driver d = settings();
        d.onText("Pantalla Bluetooth").click();
        assertTrue(d.dump(), d.has("Ninguna pantalla emparejada"));
        d.onText("Buscar pantallas").click();
        android.bluetooth.BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:10");
        shadowOf(device).setName("Caja 1");
        // The first callback registered with the LE scanner gets one result for the named device,
        // at -50 dBm.
        shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next()
                .onScanResult(1, new android.bluetooth.le.ScanResult(device, null, -50, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        d.flush();
        assertTrue(d.dump(), d.has("Buscando pantallas"));
        d.onText("Caja 1").click();
        shadowOf(Looper.getMainLooper()).idle();
        d.flush();
        // Tapping the found display moves the screen to the connection step for it.
        assertTrue(d.dump(), d.has("Conectando: Caja 1"));
    }
}
