/*
 * Tests LicenseManager's status and its online check under Robolectric, writing its preferences
 * file directly to move the recorded dates. getLicenseStatus reads first_open and last_seen to
 * allow a grace period or block, while checkLicense contacts a local LicenseServer over TLS and
 * reports through a UnaryFunction callback, keeping a token only when the built-in key verifies
 * it. check turns that callback into a blocking call.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.callback.UnaryFunction;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import license.LicenseStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import servers.LicenseServer;

/** The licence check and status: the grace period, the clock guard and tokens the key did not sign. */
@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {
    private static final long DAY = 86400000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("saldovoz_license", Context.MODE_PRIVATE);

    @Test
    public void aFreshInstallIsAllowedWithFiveDaysLeft() {
        // With no stored dates the install counts as just opened: an AllowedState with 5 days
        // left, and isActivated is true during that grace.
        assertEquals(new AllowedState(false, 5, null), LicenseManager.getLicenseStatus(context));
        assertTrue(LicenseManager.isActivated(context));
    }

    @Test
    public void eightDaysAfterFirstOpenWithNoTokenItIsBlocked() {
        // Eight days back is past the five-day grace, so with no token the status is blocked and
        // isActivated false.
        prefs.edit().putLong("first_open", System.currentTimeMillis() - 8 * DAY).commit();
        assertEquals(new BlockedState(null, false), LicenseManager.getLicenseStatus(context));
        assertFalse(LicenseManager.isActivated(context));
    }

    @Test
    public void settingTheClockBackDoesNotExtendTheGrace() {
        long now = System.currentTimeMillis();
        // first_open is only four days back, yet a last_seen a day ahead of now shows the clock
        // went backwards, and that blocks.
        prefs.edit().putLong("first_open", now - 4 * DAY).putLong("last_seen", now + DAY).commit();
        assertEquals(new BlockedState(null, false), LicenseManager.getLicenseStatus(context));
    }

    @Test
    public void aTokenNotSignedByTheBuiltInKeyIsNotStored() throws Exception {
        // A day into the grace, the status before the check is kept so the test can show a refused
        // token changes nothing.
        prefs.edit().putLong("first_open", System.currentTimeMillis() - DAY).commit();
        LicenseStatus before = LicenseManager.getLicenseStatus(context);
        String forged = forgedToken(LicenseManager.deviceId(context));
        try (LicenseServer server = server()) {
            // Swaps the server's license handler for one answering 200 with a token signed by a
            // freshly generated key.
            server.server.removeContext("/api/license.php");
            server.server.createContext("/api/license.php", exchange -> {
                byte[] reply = ("{\"token\":\"" + forged + "\"}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            });
            // The check reports false, and afterwards no token is stored and the status equals its
            // earlier value.
            assertFalse(check());
        }
        assertFalse(prefs.contains("token"));
        assertEquals(before, LicenseManager.getLicenseStatus(context));
    }

    @Test
    public void aCheckAgainstTheRefusingServerStoresNothingAndReportsFailure() throws Exception {
        try (LicenseServer server = server()) {
            assertFalse(check());
            // The default handler refuses; its single request must carry this device's id, and
            // neither token nor last_check is written on failure.
            assertEquals(1, server.requests.size());
            assertTrue(server.requests.get(0).contains(LicenseManager.deviceId(context)));
        }
        assertFalse(prefs.contains("token"));
        assertFalse(prefs.contains("last_check"));
    }

    private static LicenseServer server() throws Exception {
        // Uses port 443 and the trust store named by the javax.net.ssl.trustStore property for the
        // TLS connection to the local server.
        return new LicenseServer(443, System.getProperty("javax.net.ssl.trustStore"), "changeit".toCharArray());
    }

    /** Runs a forced check and returns what it reports to its callback. */
    private boolean check() throws InterruptedException {
        BlockingQueue<Boolean> result = new LinkedBlockingQueue<>();
        LicenseManager.checkLicense(context, true, new UnaryFunction<Boolean>() {
            @Override
            public Object apply2(Boolean ok) {
                return result.add(ok);
            }
        });
        // Waits up to 30 seconds, so a callback that never fires fails as no answer instead of
        // hanging the test.
        Boolean ok = result.poll(30, TimeUnit.SECONDS);
        assertTrue("no answer", ok != null);
        return ok;
    }

    /** A well-formed active licence for this device, signed by a key of its own. */
    private static String forgedToken(String device) throws Exception {
        long now = System.currentTimeMillis();
        // d carries this device's id, s is active and e lies thirty days past now, so the test
        // turns on the signature.
        byte[] payload = ("{\"c\":\"X-1\",\"d\":\"" + device + "\",\"s\":\"active\",\"e\":" + (now + 30 * DAY) + ",\"i\":" + now + "}")
                .getBytes(StandardCharsets.UTF_8);
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(KeyPairGenerator.getInstance("Ed25519").generateKeyPair().getPrivate());
        signer.update(payload);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // Payload and signature are each base64url without padding, joined by a dot.
        return b64.encodeToString(payload) + "." + b64.encodeToString(signer.sign());
    }
}
