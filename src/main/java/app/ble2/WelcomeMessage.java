/*
 * The owner's answer to an admitted member: the owner's name, the group id and join key (URL-safe
 * Base64, either may be null) and the owner's payment QR codes.
 */
package app.ble2;

import java.util.Map;

public final class WelcomeMessage extends Message {
    public final String ownerName;
    public final String groupId;
    public final String joinKey;
    public final Map<String, String> qrCodes;

    public WelcomeMessage(String ownerName, String groupId, String joinKey, Map<String, String> qrCodes) {
        this.ownerName = ownerName;
        this.groupId = groupId;
        this.joinKey = joinKey;
        this.qrCodes = qrCodes;
    }
}
