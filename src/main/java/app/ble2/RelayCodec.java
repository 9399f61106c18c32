/*
 * Encoding helpers of the group relay: the random source for group keys and the URL-safe Base64
 * form (no padding) in which keys and ids are kept as preference text. The packet encryption and
 * topic derivation of the relay belong here too and come with the group code.
 */
package app.ble2;

import java.security.SecureRandom;
import java.util.Base64;

public final class RelayCodec {
    public static final SecureRandom random = new SecureRandom();

    private RelayCodec() {
    }

    public static String encodeUrlSafe(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
