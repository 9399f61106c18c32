/*
 * Encrypts and decrypts CaptureFrame records as text frames for BLE status exchange. Both
 * directions derive the same 16-byte AES key from the pairing secret through deriveKey, then use
 * AES/GCM with a 128-bit tag. The encoder builds the JSON by hand and puts a fresh random IV in
 * front. The decoder splits the IV off and hands the decrypted text to FrameParser. The key names
 * written here must stay the same as those FrameParser reads, or frames fail to decode.
 */
package app.ble.status;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import app.capture.PaymentHelpersKt;

/**
 * Codec for encrypted v2 status frames.
 *
 * The AES-128-GCM key comes from the pairing secret through an HKDF-style
 * HMAC-SHA256 derivation; frames carry a 12-byte IV followed by ciphertext and
 * a 16-byte tag, encoded as {@code v2:} plus Base64url without padding.
 */
public abstract class FrameCodec {
    private static final String FRAME_PREFIX = "v2:";
    private static final int IV_LEN = 12;
    private static final int TAG_LEN = 16;

    /**
     * The salt and info strings are fixed inputs to the derivation. Changing either one changes
     * the key, so both peers must use the same values.
     */
    private static final String HKDF_SALT = "milerio-frame-v2";
    private static final String HKDF_INFO_TAG = "aes-128-gcm";

    /**
     * This one shared generator supplies every IV drawn in encodeFrame.
     */
    public static final SecureRandom random = new SecureRandom();

    /** 16 bytes AES-128-GCM key from the shared pairing secret. */
    public static byte[] deriveKey(byte[] secret) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] salt = HKDF_SALT.getBytes(StandardCharsets.UTF_8);
        byte[] info = HKDF_INFO_TAG.getBytes(StandardCharsets.UTF_8);
        Mac mac = Mac.getInstance("HmacSHA256");
        byte[] key = salt.length == 0 ? new byte[32] : salt;
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // Extract step: an HMAC keyed with the salt bytes over the secret gives a 32-byte
        // pseudorandom key. The next line rekeys the Mac with it for expansion.
        byte[] prk = mac.doFinal(secret);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        byte[] result = new byte[16];
        byte[] t = new byte[0];
        int offset = 0;
        int counter = 1;
        // Expand step: each block is HMAC over the previous block, then the info bytes, then the
        // counter byte, starting from an empty block. HmacSHA256 gives 32 bytes per block, so the
        // first pass copies 16 bytes, moving offset from 0 to 16, and the loop ends after counter
        // 1.
        while (offset < 16) {
            // Clears any pending input so that each block starts fresh under the key set by the
            // last init.
            mac.reset();
            mac.update(t);
            mac.update(info);
            mac.update((byte) counter);
            t = mac.doFinal();
            int take = Math.min(t.length, 16 - offset);
            System.arraycopy(t, 0, result, offset, take);
            offset += take;
            counter += 1;
        }
        return result;
    }

    /** Decode one `v2:<b64url>` frame -> CaptureFrame, or null on any failure. */
    public static CaptureFrame decodeFrame(String raw, byte[] secret) {
        if (secret.length == 0 || !raw.startsWith(FRAME_PREFIX)) return null;
        String body = raw.substring(FRAME_PREFIX.length());
        byte[] packed = null;
        try {
            packed = Base64.getUrlDecoder().decode(body);
        } catch (IllegalArgumentException e) {
            // not valid Base64url; treated as an undecodable frame
        }
        if (packed == null) return null;
        // At least 29 bytes are needed: 12 for the IV, 16 for the tag and one or more of
        // ciphertext. A 28-byte input is rejected.
        if (packed.length <= IV_LEN + TAG_LEN) return null;
        byte[] iv = ArraysKt.copyOfRange(packed, 0, IV_LEN);
        byte[] ctTag = ArraysKt.copyOfRange(packed, IV_LEN, packed.length);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] key = deriveKey(secret);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            // doFinal checks the GCM tag. A wrong secret or changed bytes throws here, and the
            // catch turns that into null, along with any exception from FrameParser.parse.
            byte[] plain = cipher.doFinal(ctTag);
            return FrameParser.parse(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** CaptureFrame -> `v2:<b64url(iv|ct|tag)>` ready to write over BLE. */
    public static String encodeFrame(CaptureFrame frame, byte[] secret)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Unlike decodeFrame, which returns null, this throws when the secret is empty.
        if (secret.length == 0) throw new IllegalArgumentException("empty pairing secret");
        byte[] iv = new byte[IV_LEN];
        // A new 12-byte IV is drawn for every frame, because GCM must not reuse an IV under the
        // same key.
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] key = deriveKey(secret);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        // Strings go through toJsonString, and numbers and booleans are written as literals. A
        // null verdict or amount is written as JSON null, so the key is still present for the
        // parser's required-key checks.
        String json = "{\"id\":" + frame.id + ","
                + "\"app\":" + PaymentHelpersKt.toJsonString(frame.app) + ","
                + "\"pkg\":" + PaymentHelpersKt.toJsonString(frame.pkg) + ","
                + "\"provider_verified\":" + (frame.providerVerified ? "true" : "false") + ","
                + "\"epoch_ms\":" + frame.epochMs + ","
                + "\"verdict\":" + (frame.verdict == null ? "null" : PaymentHelpersKt.toJsonString(frame.verdict)) + ","
                + "\"amount_minor\":" + (frame.amountMinor == null ? "null" : String.valueOf(frame.amountMinor)) + ","
                + "\"counter\":" + frame.counter
                + "}";
        byte[] ct = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        // The GCM output already ends with the tag, so the packed layout is IV, then ciphertext,
        // then tag.
        byte[] packed = ArraysKt.plus(iv, ct);
        String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(packed);
        return FRAME_PREFIX + encoded;
    }
}
