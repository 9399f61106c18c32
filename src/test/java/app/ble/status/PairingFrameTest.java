/*
 * Checks PairingStore's local pairing and FrameCodec's sealed capture frames together under
 * Robolectric. A pairing created once is read back unchanged by a second store, the store's
 * counter stamps each frame, and a frame encoded with the pairing secret must decode only with
 * that secret and only while untouched. A fixed encoded text pins the wire format against the
 * 16-byte key below.
 */
package app.ble.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.capture.PairingStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The capture phone's pairing, and the payment frames it encrypts with the pairing secret. */
@RunWith(RobolectricTestRunner.class)
public class PairingFrameTest {
    private static final byte[] SECRET = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

    @Test
    public void aCaptureIsSentUnderTheStoredPairingWithTheNextCounter() throws Exception {
        PairingStore store = new PairingStore(RuntimeEnvironment.getApplication());
        // A blank device name yields the default name, and the later call with another name keeps
        // the stored pairing instead of making a new one.
        PairingPayload local = store.getOrCreateLocalPairing(" ");
        assertEquals("MileRio", local.deviceName);
        assertEquals(16, local.secret.length);
        PairingPayload again = new PairingStore(RuntimeEnvironment.getApplication()).getOrCreateLocalPairing("Pixel 7");
        assertArrayEquals(local.secret, again.secret);
        assertEquals(local.serviceUuid, again.serviceUuid);

        // Seeding the stored counter at 41 makes nextFrameCounter return 42, which the decoded
        // frame must carry.
        store.prefs.edit().putLong("frame_counter", 41).commit();
        CaptureFrame sent = new CaptureFrame(7, "Nequi", "com.nequi.MobileApp", true, 1_700_000_000_000L, null, 1_500_000L, store.nextFrameCounter());
        String text = FrameCodec.encodeFrame(sent, again.secret);
        CaptureFrame got = FrameCodec.decodeFrame(text, local.secret);
        assertEquals(sent, got);
        assertEquals(42, got.counter);
        assertEquals(Long.valueOf(1_500_000L), got.amountMinor);
        assertNull(FrameCodec.decodeFrame(text, SECRET));
        // Swapping the character at index 40 (to B, or to A if it already was one) must make
        // decoding return null instead of an altered frame.
        char c = text.charAt(40);
        assertNull(FrameCodec.decodeFrame(text.substring(0, 40) + (c == 'A' ? 'B' : 'A') + text.substring(41), local.secret));
    }

    @Test
    public void theWireFormatMatchesTheKnownVector() {
        // This text must keep decoding under SECRET to the same frame, counter 42 and amount
        // 1,500,000 included, so any change to the encoding breaks it.
        String text = "v2:AAECAwQFBgcICQoLTqrEsx3CfWsxz7wAjQISKxpugOiSX9s_x0PDH16PL4ENBufKfKEAU3gOPBoB3BArBRNNvHflyVqhB2DYJnvIFqePgDz43H_ePq39CU6n7oKWV7pXTBIz5eZ17_rN2hya0tWIqV1TFNmLhUbHZkN6CjfnYLs7ssCp1AcMi8pM72PJRf-0vUr3q1nrF-QfEXwXzy8W7-Ar8olU0PI52ZuIv42lhfpN3Ls";
        assertEquals(new CaptureFrame(7, "Nequi", "com.nequi.MobileApp", true, 1_700_000_000_000L, null, 1_500_000L, 42), FrameCodec.decodeFrame(text, SECRET));
    }
}
