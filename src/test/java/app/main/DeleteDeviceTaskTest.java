/*
 * Runs the pairing and deletion tasks as coroutines blocked on with runBlocking, against a local
 * TLS account server that records issued codes, held device ids and requests. The first test pairs
 * with a wrong code and then the right one, saves the pairing through EmailTokenStore, deletes the
 * device, and deletes it again to see the server refuse. The second test checks that a malformed
 * device id is refused before any request is sent. Each server is opened in try-with-resources, so
 * its port is released at the end of each test.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.capture.AccountStore;
import androidkeystore.AndroidKeyStoreProvider;
import app.capture.AuthStatus;
import app.capture.EmailTokenStore;
import app.capture.ProviderKind;
import app.capture.StoredDevice;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import servers.AccountServer;

/** Pairing by e-mail code and deleting the device, against the account server stand-in (acmeapp.example on loopback). */
@RunWith(RobolectricTestRunner.class)
public class DeleteDeviceTaskTest {
    /**
     * Tasks are passed as Object and cast to the two-argument function that runBlocking takes, so
     * any of the task classes here can be run and its result returned as it is.
     */
    private static Object run(Object task) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) task);
    }

    private static Object pair(AccountStore store, String email, String code) throws Exception {
        // The code is handed over wrapped in a mutable state.
        return run(new VerifyPairCodeAction(store, email, stubs.compose.engine.States.mutable(code), null));
    }

    @Test
    public void deletingAPairedDeviceRemovesItOnceAndOnlyOnce() throws Exception {
        try (AccountServer server = new AccountServer(443, "src/test/resources/tls/hosts.p12", "changeit".toCharArray())) {
            AccountStore store = new AccountStore();
            String code = server.issueCode("ana@example.com");
            // The wrong code is chosen so it can never match the issued one: "000000" unless that
            // was issued, otherwise "000001". The task must answer REJECTED.
            assertEquals(AuthStatus.REJECTED, pair(store, "ana@example.com", code.equals("000000") ? "000001" : "000000"));
            // The address here has surrounding spaces and different capitals from the one the code
            // was issued for, and pairing is still expected to return a stored device.
            StoredDevice device = (StoredDevice) pair(store, " Ana@Example.com ", code);
            assertTrue(server.holds(device.deviceId));
            // The pairing is kept with its token sealed under the keystore key.
            AndroidKeyStoreProvider.install();
            EmailTokenStore tokens = new EmailTokenStore(RuntimeEnvironment.getApplication());
            assertTrue(tokens.save(device));
            assertEquals(device.deviceId, tokens.preferences.getString("device_id", null));
            // The stored token string must not contain the raw token, while the device id stays
            // readable as it is.
            assertFalse(tokens.preferences.getString("token", "").contains(device.token));

            // The first delete returns DELETED, and the server no longer holds the id.
            assertEquals(ProviderKind.DELETED, run(new DeleteDeviceTask(store, device, null)));
            assertFalse(server.holds(device.deviceId));
            // The deleted device's token is gone with it, so the server refuses the second call.
            assertEquals(ProviderKind.UNAUTHORIZED, run(new DeleteDeviceTask(store, device, null)));
        }
    }

    @Test
    public void anIdThatFailsTheFormatFailsWithoutARequest() throws Exception {
        try (AccountServer server = new AccountServer(443, "src/test/resources/tls/hosts.p12", "changeit".toCharArray())) {
            // The device id "../x" fails the format; the task returns FAILED and the server's
            // request log stays empty, so the check happens before any network call.
            StoredDevice device = new StoredDevice("tok", "../x", "m-1", "Pixel");
            assertEquals(ProviderKind.FAILED, run(new DeleteDeviceTask(new AccountStore(), device, null)));
            assertTrue(server.requests.isEmpty());
        }
    }
}
