/* A device asks the owner to admit it: its new member id and key (URL-safe Base64) and its name. */
package app.ble2;

public final class JoinMessage extends Message {
    public final String memberId;
    public final String memberKey;
    public final String name;

    public JoinMessage(String memberId, String memberKey, String name) {
        this.memberId = memberId;
        this.memberKey = memberKey;
        this.name = name;
    }
}
