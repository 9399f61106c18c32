/* A member tells the owner it leaves the group. */
package app.ble2;

public final class LeaveMessage extends Message {
    public final String memberId;

    public LeaveMessage(String memberId) {
        this.memberId = memberId;
    }
}
