/*
 * Encoding helpers of the group relay: the random source for group keys, the URL-safe Base64 form
 * (no padding) in which keys and ids are kept, the packet encryption (AES-256-GCM with a fresh
 * 12-byte IV, sent as base64url(iv | ciphertext | tag)), the JSON form of each Message kind (a
 * "type" tag plus the kind's fields) and the push topics and TV-code key, all derived with SHA-256.
 */
package app.ble2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelayCodec {
    /**
     * encrypt draws every 12-byte IV from this generator, so two packets sealed with the same key
     * get different IVs except by chance.
     */
    public static final SecureRandom random = new SecureRandom();

    private RelayCodec() {
    }

    /**
     * Dropping the padding turns a 32-byte key into 43 characters (256 bits / 6 per character,
     * rounded up) rather than 44 ending in "=".
     */
    public static String encodeUrlSafe(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Null when the text is not URL-safe Base64. */
    public static byte[] decodeUrlSafe(String text) {
        try {
            // The URL decoder accepts unpadded input but rejects "+" and "/", and a null text
            // throws NullPointerException; both failures are caught below and answer null.
            return Base64.getUrlDecoder().decode(text);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** Null unless the text decodes to a 32-byte key. */
    public static byte[] decodeKey(String text) {
        // For example, a 43-character unpadded string gives 32 bytes and is returned, while a
        // 22-character one gives 16 bytes and yields null.
        byte[] key = decodeUrlSafe(text);
        return key != null && key.length == 32 ? key : null;
    }

    public static String encrypt(String plain, byte[] key) {
        try {
            // The output is iv(12) | ciphertext | tag(16), so a 5-byte UTF-8 plain text becomes 33
            // bytes, which is 44 Base64 characters.
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[12 + sealed.length];
            System.arraycopy(iv, 0, out, 0, 12);
            System.arraycopy(sealed, 0, out, 12, sealed.length);
            return encodeUrlSafe(out);
        } catch (Exception e) {
            return null;
        }
    }

    /** Null when the packet is malformed or was not sealed with this key. */
    public static String decrypt(String packet, byte[] key) {
        try {
            byte[] in = decodeUrlSafe(packet);
            // 28 bytes is the IV plus an empty ciphertext plus the 16-byte tag, so anything
            // shorter cannot be a sealed packet and is rejected before the cipher runs.
            if (in == null || in.length < 12 + 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first 12 bytes of the packet itself; doFinal then checks the
            // tag over the rest, and a wrong key or an altered byte throws, which is caught and
            // answers null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A Message kind not listed in this chain encodes as "{}" with no type, which parseMessage
     * reads back as null.
     */
    public static String encodeMessage(Message message) {
        try {
            JSONObject json = new JSONObject();
            if (message instanceof JoinMessage) {
                JoinMessage join = (JoinMessage) message;
                // org.json drops a key whose value is null, so a null name is left out and
                // parseMessage's optString gives it back as "".
                json.put("type", "join").put("memberId", join.memberId).put("memberKey", join.memberKey).put("name", join.name);
            } else if (message instanceof LeaveMessage) {
                json.put("type", "leave").put("memberId", ((LeaveMessage) message).memberId);
            } else if (message instanceof WelcomeMessage) {
                WelcomeMessage welcome = (WelcomeMessage) message;
                json.put("type", "welcome").put("ownerName", welcome.ownerName).put("groupId", welcome.groupId)
                        .put("joinKey", welcome.joinKey).put("qrCodes", qrJson(welcome.qrCodes));
            } else if (message instanceof QrCodesMessage) {
                json.put("type", "qr").put("qrCodes", qrJson(((QrCodesMessage) message).qrCodes));
            } else if (message instanceof PaymentMessage) {
                RemoteCapture capture = ((PaymentMessage) message).capture;
                // A null source is likewise omitted, and the private optString in parseMessage
                // restores it as null rather than "".
                json.put("type", "payment").put("pkg", capture.packageName).put("app", capture.app)
                        .put("title", capture.title).put("body", capture.body).put("epochMs", capture.epochMs)
                        .put("source", capture.source);
            } else if (message instanceof TestMessage) {
                json.put("type", "test").put("sentAtMs", ((TestMessage) message).sentAtMs);
            } else if (message instanceof LicenseMessage) {
                json.put("type", "license").put("token", ((LicenseMessage) message).token);
            } else if (message instanceof ByeMessage) {
                json.put("type", "bye");
            }
            return json.toString();
        } catch (JSONException e) {
            // Wraps the checked exception so callers need not declare JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    /** Null for an unknown type; a message missing a required field throws JSONException. */
    public static Message parseMessage(String text) throws JSONException {
        // Text that is not a JSON object throws JSONException here; a missing "type" reads as ""
        // and falls to the default case, which answers null.
        JSONObject json = new JSONObject(text);
        switch (json.optString("type")) {
            case "join":
                // memberId and memberKey are required because getString throws on a missing key,
                // while name is optional.
                return new JoinMessage(json.getString("memberId"), json.getString("memberKey"), json.optString("name"));
            case "leave":
                return new LeaveMessage(json.getString("memberId"));
            case "welcome":
                // groupId and joinKey go through the private optString so that a missing or
                // JSON-null value stays null instead of becoming "".
                return new WelcomeMessage(json.optString("ownerName"), optString(json, "groupId"), optString(json, "joinKey"),
                        qrMap(json.optJSONObject("qrCodes")));
            case "qr":
                return new QrCodesMessage(qrMap(json.optJSONObject("qrCodes")));
            case "payment":
                return new PaymentMessage(new RemoteCapture(json.getString("pkg"), json.optString("app"), json.optString("title"),
                        json.optString("body"), json.getLong("epochMs"), optString(json, "source")));
            case "test":
                return new TestMessage(json.getLong("sentAtMs"));
            case "license":
                return new LicenseMessage(json.getString("token"));
            case "bye":
                return ByeMessage.INSTANCE;
            default:
                return null;
        }
    }

    /** The push topic of a group ("group") or member ("member") id. */
    public static String deriveTopic(String kind, byte[] id) {
        // Hashes "group|" or "member|" followed by the raw id bytes; the first 16 digest bytes
        // give 32 hex characters, as in "group-" plus 32 hex digits.
        return kind + "-" + hex(sha256(kind + "|", id), 16);
    }

    /** The push topic a TV joins on with the short code the owner shows. */
    public static String deriveTvCode(String code) {
        // Because of normalize, " ab12 " and "AB12" yield the same topic; the topic and the key
        // use different prefixes, so they are separate hashes of the same code.
        return "tv-" + hex(sha256("tv-topic|", normalize(code)), 16);
    }

    /** The 32-byte key a TV's join packet is sealed with. */
    public static byte[] deriveTvKey(String code) {
        return sha256("tv-key|", normalize(code));
    }

    /**
     * A null map gives an empty object, and an entry with a null value is dropped by put.
     */
    static JSONObject qrJson(Map<String, String> qrCodes) throws JSONException {
        JSONObject json = new JSONObject();
        if (qrCodes != null) {
            for (Map.Entry<String, String> entry : qrCodes.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    static Map<String, String> qrMap(JSONObject json) {
        // A LinkedHashMap keeps the order in which the JSON object yields its keys; values that
        // are not strings become their text form via optString.
        Map<String, String> map = new LinkedHashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    private static String optString(JSONObject json, String key) {
        // isNull is true both for a missing key and for an explicit JSON null, and both answer
        // null.
        return json.isNull(key) ? null : json.optString(key, null);
    }

    private static byte[] normalize(String code) {
        // Locale.ROOT makes the upper-casing independent of the device language, so the same code
        // gives the same bytes everywhere.
        return code.trim().toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] sha256(String prefix, byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(prefix.getBytes(StandardCharsets.UTF_8));
            // The result is SHA-256 over the prefix bytes followed by the data, which is always 32
            // bytes.
            return digest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes the first count bytes; count must not exceed bytes.length, or indexing throws, and 16
     * bytes give 32 lowercase hex characters.
     */
    private static String hex(byte[] bytes, int count) {
        StringBuilder out = new StringBuilder(count * 2);
        for (int i = 0; i < count; i++) {
            out.append(String.format(Locale.ROOT, "%02x", bytes[i] & 0xff));
        }
        return out.toString();
    }
}
