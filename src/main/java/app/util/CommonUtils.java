/*
 * An R8-merged helper class of the app. nameUuid is the group's Bluetooth ids: the first 16 bytes of
 * SHA-256(prefix in UTF-8, then the group id), taken as they are.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;


public final class CommonUtils {
    private CommonUtils() {
    }

    public static UUID nameUuid(String prefix, byte[] groupId) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(prefix.getBytes(StandardCharsets.UTF_8));
            ByteBuffer hash = ByteBuffer.wrap(digest.digest(groupId));
            return new UUID(hash.getLong(), hash.getLong());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
