/*
 * Static helpers for the capture layer that turn database rows and imported JSON into Capture
 * records and compute local day bounds. They also check whether a new payment is backed by a
 * recent verified notice, escape and normalize strings, validate email addresses and checksummed
 * payloads with tagged fields, read QR codes from bitmaps or content URIs, and encrypt text with
 * an AES key held in AndroidKeyStore. The methods share no mutable state. COLUMNS fixes the column
 * order that rowToNotification reads by index, and encryptWithPairingKey gets its key through
 * getOrCreatePairingKey on every call.
 */
package app.capture;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class PaymentHelpersKt {

    /**
     * Projection order for queries whose cursor goes to rowToNotification, which reads positions 0
     * through 8 by index. Reordering this array without changing those indices would mix up the
     * fields. The package column name is wrapped in backticks as a quoted identifier.
     */
    public static final String[] COLUMNS = {
            "id", "`package`", "app",
            "title", "body", "epoch_ms",
            "verdict", "source", "verified"};

    /**
     * Expects a cursor already positioned on a row built with COLUMNS. A null verdict column gives
     * a null verdict, and a null source column is still passed to sourceOf as null. Any nonzero
     * verified value, such as 1 or -1, counts as true.
     */
    public static final Capture rowToNotification(Cursor cursor) {
        long id = cursor.getLong(0);
        String packageName = cursor.getString(1);
        String app = cursor.getString(2);
        String title = cursor.getString(3);
        String text = cursor.getString(4);
        long epochMs = cursor.getLong(5);
        PaymentType verdict = cursor.isNull(6)
                ? null
                : PaymentType.lookup.verdictOf(cursor.getString(6));
        CaptureSource source = CaptureSource.lookup.sourceOf(
                cursor.isNull(7) ? null : cursor.getString(7));
        boolean verified = cursor.getInt(8) != 0;
        return new Capture(id, packageName, app, title, text, epochMs, verdict, source, verified);
    }

    /**
     * Returns half-open bounds in epoch milliseconds: the start of the local calendar day holding
     * epochMs in zone, and the start of the next day. Taking atStartOfDay of each day, rather than
     * adding 86,400,000, keeps the span right on days that change clock offset, where it can be 23
     * or 25 hours. In UTC, epochMs 90,000,000 gives 86,400,000 to 172,800,000.
     */
    public static final DayRange dayRangeOf(long epochMs, ZoneId zone) {
        LocalDate date = Instant.ofEpochMilli(epochMs).atZone(zone).toLocalDate();
        return new DayRange(
                date.atStartOfDay(zone).toInstant().toEpochMilli(),
                date.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli());
    }

    public static final ParsedImport parseNotificationsJson(String json) {
        JSONArray array;
        try {
            // If the text does not parse as a JSON array, the whole import stops here and reports
            // one skipped entry with CollectionsKt.emptyList() as the list.
            array = new JSONArray(StringsKt.trim(json).toString());
        } catch (Exception error) {
            return new ParsedImport(1, CollectionsKt.emptyList());
        }

        ArrayList<Capture> notices = new ArrayList<>();
        int skipped = 0;
        int length = array.length();
        for (int i = 0; i < length; ++i) {
            JSONObject item = array.optJSONObject(i);
            // Non-object elements, such as numbers or nested arrays, are counted as skipped and do
            // not abort the import.
            if (item == null) {
                ++skipped;
                continue;
            }

            String packageName = item.optString("package", "");
            String app = item.optString("app", "");
            String title = item.optString("title", "");
            String text = item.optString("body", "");
            // A missing epoch_ms defaults to -1, so it is rejected by the epochMs <= 0 test below,
            // just like an explicit zero or negative value.
            long epochMs = item.optLong("epoch_ms", -1L);

            if (StringsKt.isBlank(packageName) || StringsKt.isBlank(app) || epochMs <= 0L) {
                ++skipped;
                continue;
            }

            // Only a string verdict is looked up. JSON null, numbers, booleans or a missing key
            // all leave the verdict null.
            Object verdictValue = item.opt("verdict");
            PaymentType verdict;
            if (verdictValue != null
                    && !verdictValue.equals(JSONObject.NULL)
                    && verdictValue instanceof String) {
                verdict = PaymentType.lookup.verdictOf((String) verdictValue);
            } else {
                verdict = null;
            }

            // Imported captures get id 0 and are marked unverified with source IMPORTED, so
            // matchesRecentBond never uses them as corroboration.
            notices.add(new Capture(
                    0L, packageName, app, title, text, epochMs,
                    verdict, CaptureSource.IMPORTED, false));
        }

        return new ParsedImport(skipped, notices);
    }

    /**
     * Returns true when some verified notice from a package other than channelPackage, within 15
     * minutes of nowMs in either direction, parses to the same bank and the same minor-unit
     * amount. Notices from the channel being checked are excluded, so a notice cannot confirm
     * itself. An empty list returns false at once.
     */
    public static boolean matchesRecentBond(
            ArrayList<Capture> recent,
            AccountConstants bank,
            long amountMinor,
            String channelPackage,
            long nowMs) {
        if (recent.isEmpty()) {
            return false;
        }
        for (Capture notice : recent) {
            if (!notice.verified) {
                continue;
            }
            if (notice.packageName.equals(channelPackage)) {
                continue;
            }
            // Math.abs makes the window symmetric. With nowMs 1,000,000, a notice at 200,000
            // (distance 800,000) is considered and one at 50,000 (distance 950,000) is not.
            long distance = Math.abs(nowMs - notice.epochMs);
            // Only notices within 15 minutes of each other corroborate
            if (distance > 900000L) {
                continue;
            }

            // Each candidate is parsed again from its stored title and body on every call, and a
            // null parse simply does not match. Bank is compared by reference with ==.
            PaymentNotice parsed = NoticeParser.parseNotice(
                    notice.packageName, notice.title, notice.body);
            if (parsed != null && parsed.bank == bank && parsed.amountMinor == amountMinor) {
                return true;
            }
        }
        return false;
    }

    public static final String toJsonString(String value) {
        StringBuilder builder = new StringBuilder(value.length() + 2);
        builder.append('"');
        int length = value.length();
        for (int index = 0; index < length; ++index) {
            char ch = value.charAt(index);
            if (ch == '"') {
                builder.append("\\\"");
            } else if (ch == '\\') {
                builder.append("\\\\");
            } else if (ch == '\n') {
                builder.append("\\n");
            } else if (ch == '\r') {
                builder.append("\\r");
            } else if (ch == '\t') {
                builder.append("\\t");
            } else if (ch == '\b') {
                builder.append("\\b");
            } else if (ch == '\f') {
                builder.append("\\f");
            } else if (ch < 32) {
                builder.append("\\u");
                CharsKt.checkRadix(16);
                // Integer.toString gives unpadded lowercase hex, for example "1" for U+0001 or
                // "1f" for U+001F. That text passes through StringsKt.padStart before it is appended.
                String hex = Integer.toString(ch, 16);
                builder.append(StringsKt.padStart(hex, 4, '0'));
            } else {
                builder.append(ch);
            }
        }
        builder.append('"');
        return builder.toString();
    }

    /**
     * Keeps only ASCII digits and letters and upper-cases them, so "ab-12 c" becomes "AB12C".
     * Input with no such characters becomes an empty string.
     */
    public static final String normalizeCode(String code) {
        StringBuilder builder = new StringBuilder();
        int length = code.length();
        for (int i = 0; i < length; ++i) {
            char ch = code.charAt(i);
            // ':', '[' and '{' are the characters just after '9', 'Z' and 'z'. Each clause is
            // therefore true outside one range, and a character is dropped only when it lies
            // outside all three.
            if ((ch < '0' || ch >= ':')
                    && ('A' > ch || ch >= '[')
                    && ('a' > ch || ch >= '{')) {
                continue;
            } else {
                builder.append(ch);
            }
        }
        String raw = builder.toString();
        // Locale.ROOT keeps the result independent of the device locale, whose case rules can map
        // letters such as 'i' differently.
        String upper = raw.toUpperCase(Locale.ROOT);
        return upper;
    }

    /**
     * Returns false rather than throwing. The StringsKt.trim result must be 1 to 254 characters long,
     * and no character may pass CharsKt.isWhitespace. The '@' position from StringsKt.lastIndexOf must be above 0 and
     * differ from StringsKt.getLastIndex of the text, and the domain after it must pass the three '.' checks.
     */
    public static final boolean isValidEmail(String value) {
        String trimmed = StringsKt.trim(value).toString();
        if (trimmed.length() != 0 && trimmed.length() <= 254) {
            for (int i = 0; i < trimmed.length(); ++i) {
                if (CharsKt.isWhitespace(trimmed.charAt(i))) return false;
            }

            int at = StringsKt.lastIndexOf(trimmed, '@', StringsKt.getLastIndex(trimmed), false);
            if (at <= 0 || at == StringsKt.getLastIndex(trimmed)) return false;

            String domain = trimmed.substring(at + 1);
            return StringsKt.contains(domain, '.', false)
                    && !StringsKt.startsWith(domain, '.', false)
                    && !StringsKt.endsWith(domain, '.', false);
        }
        return false;
    }

    /**
     * Accepts a payload only if every check passes in order: 16 to 4096 characters, the "0002" and
     * "6304" tests, a four-character hex checksum, a body that passes the "6304" test, a CRC-16 of
     * that body equal to the checksum, and finally the "CO.COM.RBM" test. Any failure returns
     * false.
     */
    public static final boolean isValidCrcPayload(String text) {
        String trimmed = StringsKt.trim(text).toString();
        if (trimmed.length() < 16) return false;
        if (trimmed.length() > 4096) return false;
        if (!StringsKt.startsWith(trimmed, "0002", false)) return false;
        if (!StringsKt.contains(trimmed, "6304", false)) return false;
        if (trimmed.length() < 8) return false;

        String crcText = StringsKt.takeLast(trimmed, 4);
        if (crcText.length() != 4) return false;

        // Hex digits of either case are accepted here, and the checksum is upper-cased before
        // parsing below, so "1a2b" and "1A2B" compare the same.
        for (int i = 0; i < crcText.length(); ++i) {
            if (!StringsKt.contains("0123456789ABCDEFabcdef", crcText.charAt(i), false)) {
                return false;
            }
        }

        String body = StringsKt.dropLast(trimmed, 4);
        if (!StringsKt.endsWith(body, "6304", false)) return false;

        // CRC-16 (polynomial 0x1021, initial 0xFFFF) over everything before the checksum digits
        byte[] bytes = body.getBytes(Charsets.US_ASCII);
        int crc = 65535;
        // The & 255 undoes the sign extension of bytes. Tracing a first byte 0x00: crc stays
        // 0xFFFF after the XOR, its high bit is set, so the first shift gives (0x1FFFE ^ 0x1021) &
        // 0xFFFF = 0xEFDF. The mask keeps crc within 16 bits at every step.
        for (byte value : bytes) {
            crc ^= (value & 255) << 8;
            for (int bit = 0; bit < 8; ++bit) {
                crc = ((crc & 32768) != 0 ? crc << 1 ^ 4129 : crc << 1) & 65535;
            }
        }

        String expectedText = crcText.toUpperCase(Locale.ROOT);
        CharsKt.checkRadix(16);
        if (crc != Integer.parseInt(expectedText, 16)) return false;

        return StringsKt.contains(trimmed, "CO.COM.RBM", false);
    }

    /**
     * Walks body as consecutive fields, each a two-character tag, a two-character length text
     * turned into a number by StringsKt.toIntOrNull, and a value of that many characters. A header or value
     * running past the end, or a length that gives null or a negative number, discards every
     * field. A repeated tag
     * keeps its last value.
     */
    public static final BreBMerchant parseTaggedFields(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        int index = 0;
        while (index < body.length()) {
            // valueStart is checked against the length first, so the substring calls for tag and
            // length never run past the end.
            int valueStart = index + 4;
            if (valueStart > body.length()) {
                fields = null;
                break;
            }

            String tag = body.substring(index, index + 2);
            String lengthText = body.substring(index + 2, valueStart);
            Integer valueLength = StringsKt.toIntOrNull(lengthText);
            if (valueLength == null || valueLength < 0) {
                fields = null;
                break;
            }

            int valueEnd = valueStart + valueLength;
            if (valueEnd > body.length()) {
                fields = null;
                break;
            }

            String value = body.substring(valueStart, valueEnd);
            fields.put(tag, value);
            // index jumps to the end of the value. An empty body therefore leaves the map empty,
            // which still yields a merchant with both fields null.
            index = valueEnd;
        }

        if (fields == null) return new BreBMerchant(null, null);

        String name = null;
        // Tag 59 becomes the name and tag 60 below becomes the city. Each is null when absent or
        // when its StringsKt.trim result is empty.
        String nameRaw = fields.get("59");
        if (nameRaw != null) {
            String trimmed = StringsKt.trim(nameRaw).toString();
            if (trimmed.length() > 0) {
                name = trimmed;
            }
        }

        String city = null;
        String cityRaw = fields.get("60");
        if (cityRaw != null) {
            String trimmed = StringsKt.trim(cityRaw).toString();
            if (trimmed.length() > 0) {
                city = trimmed;
            }
        }

        return new BreBMerchant(name, city);
    }

    /**
     * Returns the decoded QR text, or null for a zero-sized bitmap or when any step of decoding
     * throws.
     */
    public static final String readQrBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) return null;

        Object result;
        try {
            int[] pixels = new int[width * height];
            // Copies all pixels row by row, with stride width, into one int array that the RGBLuminanceSource
            // source wraps.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // The hints restrict decoding to QR_CODE, set TRY_HARDER and name UTF-8 as the
            // character set. They are applied with reader.setHints before reader.decodeWithState decodes.
            Map<DecodeHintType, Object> hints = MapsKt.mapOf(new Pair[]{
                    new Pair(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.listOf(BarcodeFormat.QR_CODE)),
                    new Pair(DecodeHintType.TRY_HARDER, true),
                    new Pair(DecodeHintType.CHARACTER_SET, "UTF-8")});
            MultiFormatReader reader = new MultiFormatReader();
            reader.setHints(hints);
            result = reader.decodeWithState(binary).getText();
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Returns the first QR text found in the image at uri, or null. A bounds-only pass reads the
     * dimensions without allocating pixels. The image is then decoded at growing sample sizes,
     * each from a freshly opened stream, until one attempt yields a QR value.
     */
    public static final String readQrFromUri(Context context, Uri uri) {
        Object boundsResult;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            if (boundsStream != null) {
                Throwable boundsError = null;
                try {
                    BitmapFactory.decodeStream(boundsStream, null, bounds);
                } catch (Throwable error) {
                    boundsError = error;
                    throw error;
                } finally {
                    // CloseableKt.closeFinally receives the stream and any error raised while decoding. It sits in
                    // a finally block, so it runs on both the success and the failure path.
                    CloseableKt.closeFinally(boundsStream, boundsError);
                }
            }

            boundsResult = bounds.outWidth > 0 && bounds.outHeight > 0 ? bounds : null;
        } catch (Throwable error) {
            boundsResult = ResultKt.createFailure(error);
        }

        BitmapFactory.Options options;
        if (boundsResult instanceof Result.Failure) {
            options = null;
        } else {
            options = (BitmapFactory.Options) boundsResult;
        }
        if (options == null) return null;

        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        List<Integer> sampleSizes;
        if (originalWidth > 0 && originalHeight > 0) {
            // The first sample size is the smallest power of two that brings the longer side to
            // 4096 or less, and further doublings are added until it is 2048 or less. For 10000 x
            // 6000, sizes 1 and 2 leave 10000 and 5000, so the first is 4 (2500), then 8 (1250) is
            // added, giving [4, 8]. A 3000-pixel side gives [1, 2], and 1500 gives [1].
            int largestSide = Math.max(originalWidth, originalHeight);
            int firstSampleSize = 1;
            while (largestSide / firstSampleSize > 4096) {
                firstSampleSize *= 2;
            }

            sampleSizes = CollectionsKt.mutableListOf(new Integer[]{firstSampleSize});
            int sampleSize = firstSampleSize;
            while (largestSide / sampleSize > 2048) {
                sampleSize *= 2;
                sampleSizes.add(sampleSize);
            }
        } else {
            sampleSizes = CollectionsKt.listOf(1);
        }

        for (Number sampleSize : sampleSizes) {
            final int inSampleSize = sampleSize.intValue();

            Object bitmapResult;
            try {
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = inSampleSize;
                // A new stream is opened for each attempt because the previous decode consumed its
                // stream.
                InputStream bitmapStream = context.getContentResolver().openInputStream(uri);

                if (bitmapStream == null) {
                    bitmapResult = null;
                } else {
                    Throwable bitmapError = null;
                    try {
                        bitmapResult = BitmapFactory.decodeStream(
                                bitmapStream, null, decodeOptions);
                    } catch (Throwable error) {
                        bitmapError = error;
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(bitmapStream, bitmapError);
                    }
                }
            } catch (Throwable error) {
                bitmapResult = ResultKt.createFailure(error);
            }

            Bitmap bitmap;
            if (bitmapResult instanceof Result.Failure) {
                bitmap = null;
            } else {
                bitmap = (Bitmap) bitmapResult;
            }
            // A failed or null decode moves on to the next, larger sample size instead of ending
            // the search.
            if (bitmap == null) continue;

            String qrValue;
            // The bitmap is recycled right after reading, even when readQrBitmap throws, so each
            // attempt frees its pixels before the next decode.
            try {
                qrValue = readQrBitmap(bitmap);
            } finally {
                bitmap.recycle();
            }

            if (qrValue != null) {
                return qrValue;
            }
        }

        return null;
    }

    /**
     * Loads AndroidKeyStore and returns the secret key under the pairing alias. On first use it
     * generates a 256-bit AES key for encryption and decryption in GCM mode with no padding. If
     * the alias holds an entry that is not a secret key, generation runs under the same alias.
     * Keystore and provider failures propagate as checked exceptions.
     */
    public static SecretKey getOrCreatePairingKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry existingEntry = keyStore.getEntry("milerio-pairing-secret", null);
        KeyStore.SecretKeyEntry secretEntry = existingEntry instanceof KeyStore.SecretKeyEntry
                ? (KeyStore.SecretKeyEntry) existingEntry
                : null;
        if (secretEntry != null) {
            SecretKey key = secretEntry.getSecretKey();
            return key;
        }

        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore");
        generator.init(
                new KeyGenParameterSpec.Builder(
                        "milerio-pairing-secret",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build());

        SecretKey key = generator.generateKey();
        return key;
    }

    /** Encrypts with the pairing key; the result is "v2:" followed by Base64 of IV plus ciphertext, or null on failure. */
    public static String encryptWithPairingKey(String plain) {
        Object result;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed to init, so the cipher supplies one, which getIV reads back. The IV
            // has to travel with the ciphertext because decryption needs it, and a failure in key
            // creation also lands in the catch.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreatePairingKey());
            byte[] bytes = plain.getBytes(Charsets.UTF_8);
            byte[] sealed = cipher.doFinal(bytes);
            byte[] iv = cipher.getIV();
            result = "v2:" + Base64.encodeToString(ArraysKt.plus(iv, sealed), Base64.NO_WRAP);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }
}
