/*
 * Holds a group invitation, made of the group id and join key bytes plus the owner name, and
 * compares invitations by content.
 */
package app.ble2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInvite {
    public final byte[] groupId;
    public final byte[] joinKey;
    public final String ownerName;

    public GroupInvite(byte[] groupId, byte[] joinKey, String ownerName) {
        this.groupId = groupId;
        this.joinKey = joinKey;
        this.ownerName = ownerName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GroupInvite) {
            GroupInvite groupInvite = (GroupInvite) obj;
            // The arrays are compared by content, not by identity, together with ownerName.
            if (Arrays.equals(this.groupId, groupInvite.groupId) && Arrays.equals(this.joinKey, groupInvite.joinKey)
                    && Intrinsics.areEqual(this.ownerName, groupInvite.ownerName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only groupId feeds the hash. Equal invites share a groupId, so the hash stays consistent
        // with equals.
        return Arrays.hashCode(this.groupId);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.groupId);
        String arrays2 = Arrays.toString(this.joinKey);
        return new StringBuilder("GroupInvite(groupId=").append(arrays).append(", joinKey=").append(arrays2)
                .append(", ownerName=").append(this.ownerName).append(")").toString();
    }
}
