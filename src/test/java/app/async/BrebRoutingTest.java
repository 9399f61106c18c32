/*
 * Tests AppUtils.routeScannedValue against seven null-started states: text that is not a code sets
 * the flag in s[4] and leaves s[1] empty; a valid payload with whitespace around it is stored bare
 * in s[1] with its merchant in s[6]; a different code already in the breb_code preference appears
 * as the merchant in s[3].
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.capture.BreBMerchant;
import app.capture.PairingStore;
import androidx.compose.runtime.MutableState;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Bre-B code read from a scan or an image, routed into the Bre-B screen's states. */
@RunWith(RobolectricTestRunner.class)
public class BrebRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String payload(String merchant) {
        // The merchant length is a two-digit field: TIENDA LUZ has 10 characters and gives 10, so
        // only names under 100 characters keep it two digits.
        String body = "00020101021126240010CO.COM.RBM0106123456" + "5802CO59" + String.format("%02d", merchant.length()) + merchant + "6004CALI6304";
        int crc = 0xFFFF;
        for (byte b : body.getBytes(StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            // CRC-16 with polynomial 0x1021 and start 0xFFFF, fed high bit first; the mask keeps
            // 16 bits after each shift.
            for (int i = 0; i < 8; i++) crc = ((crc & 0x8000) != 0 ? crc << 1 ^ 0x1021 : crc << 1) & 0xFFFF;
        }
        // The checksum is four uppercase hex digits, zero-padded, appended after the text it
        // covers.
        return body + String.format("%04X", crc);
    }

    private static MutableState state() {
        return (MutableState) M.d_2.M(null, M.V_2.j);
    }

    @Test
    public void aValidCodeIsRoutedAndAStoredOtherCodeAsksToBeReplaced() {
        PairingStore store = new PairingStore(context);
        MutableState[] s = {state(), state(), state(), state(), state(), state(), state()};
        AppUtils.routeScannedValue(store, s[0], s[1], s[2], s[3], s[4], s[5], s[6], "not a code");
        assertEquals(Boolean.TRUE, s[4].getValue());
        assertNull(s[1].getValue());

        String code = payload("TIENDA LUZ");
        AppUtils.routeScannedValue(store, s[0], s[1], s[2], s[3], s[4], s[5], s[6], " " + code + "\n");
        assertEquals(Boolean.FALSE, s[4].getValue());
        assertEquals(code, s[1].getValue());
        assertEquals("TIENDA LUZ", ((BreBMerchant) s[6].getValue()).name);
        assertNull(s[3].getValue());

        // commit writes synchronously, so the other code is stored before the next route reads it.
        store.prefs.edit().putString("breb_code", payload("CAFE SOL")).commit();
        AppUtils.routeScannedValue(store, s[0], s[1], s[2], s[3], s[4], s[5], s[6], code);
        assertEquals("CAFE SOL", ((BreBMerchant) s[3].getValue()).name);
    }
}
