/*
 * Tests PaymentHelpersKt.readQrFromUri and the share path into MainActivity with QR images built
 * in memory. A payload closed by a CRC-16 is drawn as a QR by ZXing's QRCodeWriter, copied pixel
 * by pixel into a Bitmap, compressed to PNG and served for a content URI through Robolectric's
 * content resolver shadow. The reader must return the exact payload, a blank image must read as
 * null, and a shared image must be stored under the bank slot preset in PairingStore.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import co.milerio.app.MainActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.compose.engine.Driver;

/** A Bre-B payment QR read from a picked image: the image is decoded and its QR read through ZXing. */
@RunWith(RobolectricTestRunner.class)
public class BreBQrImageTest {

    /** A Bre-B payload closed by its CRC-16 (polynomial 0x1021, start 0xFFFF), as a QR carries it. */
    private static String breBPayload() {
        // The body ends with 6304, the CRC field's tag and length, so the checksum covers them and
        // is then appended as the field's value.
        String body = "00020101021126240010CO.COM.RBM0106123456" + "5802CO5910TIENDA LUZ6004CALI6304";
        int crc = 0xFFFF;
        for (byte b : body.getBytes(StandardCharsets.US_ASCII)) {
            // Each byte is XORed into the register's high byte, then eight shifts apply the
            // polynomial whenever the top bit was set; masking with 0xFFFF keeps the int to 16
            // bits.
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = ((crc & 0x8000) != 0 ? crc << 1 ^ 0x1021 : crc << 1) & 0xFFFF;
        }
        // %04X pads with zeros in upper-case hex, so a CRC of 0xA3 is written 00A3.
        return body + String.format("%04X", crc);
    }

    private static Uri pngOf(Bitmap bitmap) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The URI only keys the shadow resolver; the supplier builds a new stream over the same
        // PNG bytes on each open, so every read sees the whole image.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    private static Uri qrImageOf(String payload) throws Exception {
        // The writer scales the code to 320 by 320, so the bitmap is sized from the matrix rather
        // than assumed.
        BitMatrix matrix = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 320, 320);
        Bitmap image = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return pngOf(image);
    }

    @Test
    public void aQrImageReadsAsTheBreBPayloadItCarries() throws Exception {
        String payload = breBPayload();
        String read = PaymentHelpersKt.readQrFromUri(RuntimeEnvironment.getApplication(), qrImageOf(payload));

        assertEquals(payload, read);
        assertTrue(PaymentHelpersKt.isValidCrcPayload(read));
    }

    /** Shared to MainActivity, the image's code is kept for the bank chosen on the Bre-B screen. */
    @Test
    public void aSharedBreBImageIsKeptForTheChosenBankAndNamesItsMerchant() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        PairingStore store = new PairingStore(context);
        // The bank is preset in the breb_slot preference, which decides where the shared code is
        // kept.
        store.prefs.edit().putString("breb_slot", AccountConstants.NU.key).commit();
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, qrImageOf(breBPayload()));
        Driver d = Driver.of(Robolectric.buildActivity(MainActivity.class, share).setup().get());
        // Waits up to 200 rounds of 50 ms, idling the main looper and flushing the driver each
        // round, because the merchant line only shows after work that runs past setup.
        for (int i = 0; i < 200 && !d.has("Comercio: TIENDA LUZ (CALI)"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            d.flush();
        }
        assertTrue(d.dump(), d.has("Código Bre-B recibido") && d.has("Comercio: TIENDA LUZ (CALI)"));
        // The code is stored for the preset bank only; the other bank's slot stays empty.
        assertEquals(breBPayload(), store.getBrebCode(AccountConstants.NU));
        assertNull(store.getBrebCode(AccountConstants.NEQUI));
    }

    @Test
    public void anImageWithoutAQrReadsAsNothing() {
        // An all-white bitmap has no finder patterns, so the reader must answer null instead of
        // throwing.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);

        assertNull(PaymentHelpersKt.readQrFromUri(RuntimeEnvironment.getApplication(), pngOf(blank)));
    }
}
