/*
 * Turns one decrypted JSON object into a CaptureFrame. Anything unexpected makes it return null
 * instead of throwing. The text is first bounded in length, then OAuthTokenClient turns it into a
 * key-to-JsonValue map, and each field is checked for its expected JsonValue subtype. pkg and
 * provider_verified may be missing, but verdict and amount_minor must be present even when their
 * value is JSON null.
 */
package app.ble.status;

import app.email.OAuthTokenClient;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/** Status frame JSON decoder. */
public abstract class FrameParser {
    /**
     * Counted in String.length units. Longer input is dropped before any JSON reading, which
     * bounds the work done for each frame.
     */
    private static final int MAX_JSON_LEN = 4096;

    public static final Set<String> VERDICTS = SetsKt.setOf(new String[] { "payment", "not_payment" });

    /** JSON object text -> {@link CaptureFrame}, or null if malformed or unrecognized. */
    public static CaptureFrame parse(String line) {
        if (line.length() > MAX_JSON_LEN) return null;
        LinkedHashMap<String, JsonValue> o;
        // Only IllegalArgumentException from the reader becomes null. Any other exception goes on
        // to the caller.
        try { o = new OAuthTokenClient(line).parseObject(); } catch (IllegalArgumentException e) { return null; }
        Long id = readNumber(o, "id");
        if (id == null) return null;
        JsonValue app = o.get("app");
        if (!(app instanceof TextValue)) return null;
        String appStr = ((TextValue) app).value;
        if (appStr == null) return null;
        String pkg;
        JsonValue pkgV = o.get("pkg");
        // A missing or JSON null pkg becomes the empty string. A number or boolean there rejects
        // the whole frame.
        if (pkgV == null || pkgV.equals(JsonNull.INSTANCE)) pkg = "";
        else if (pkgV instanceof TextValue) pkg = ((TextValue) pkgV).value;
        else return null;
        boolean providerVerified;
        JsonValue pvV = o.get("provider_verified");
        if (pvV == null || pvV.equals(JsonNull.INSTANCE)) providerVerified = false;
        else if (pvV instanceof FlagValue) providerVerified = ((FlagValue) pvV).value;
        else return null;
        Long epochMs = readNumber(o, "epoch_ms");
        if (epochMs == null) return null;

        JsonValue vEntry = o.get("verdict");
        // The verdict key is required. Explicit null is accepted, and otherwise the text must
        // match a VERDICTS entry exactly, so "Payment" fails.
        if (vEntry == null) return null;
        String verdict;
        if (vEntry.equals(JsonNull.INSTANCE)) verdict = null;
        else {
            if (!(vEntry instanceof TextValue)) return null;
            verdict = VERDICTS.contains(((TextValue) vEntry).value) ? ((TextValue) vEntry).value : null;
            if (verdict == null) return null;
        }
        JsonValue mEntry = o.get("amount_minor");
        if (mEntry == null) return null;
        Long amount;
        if (mEntry.equals(JsonNull.INSTANCE)) amount = null;
        else {
            if (!(mEntry instanceof NumberValue)) return null;
            // toLongOrNull rejects a fraction such as 12.5, and also a value outside the long
            // range.
            amount = StringsKt.toLongOrNull(((NumberValue) mEntry).raw);
            if (amount == null) return null;
        }
        Long counter = readNumber(o, "counter");
        // The counter must be at least 1, so 0 or -5 gives null.
        if (counter == null || counter <= 0) return null;
        return new CaptureFrame(id, appStr, pkg, providerVerified, epochMs, verdict, amount, counter);
    }

    /**
     * Returns null when the key is missing, when its value is not a NumberValue, or when the raw
     * text is not a long integer, such as "1e3".
     */
    public static Long readNumber(LinkedHashMap<String, JsonValue> o, String key) {
        JsonValue v = o.get(key);
        if (!(v instanceof NumberValue)) return null;
        return StringsKt.toLongOrNull(((NumberValue) v).raw);
    }
}
