/*
 * Value record for one group member, holding id, key, name and join time, with equality over all
 * four fields.
 */
package app.ble2;

import app.task.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMember {
    public final String memberId;
    public final String memberKey;
    public final String memberName;
    public final long joinedAt;

    public GroupMember(String memberId, String memberKey, String memberName, long joinedAt) {
        this.memberId = memberId;
        this.memberKey = memberKey;
        this.memberName = memberName;
        this.joinedAt = joinedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMember)) {
            return false;
        }
        GroupMember groupMember = (GroupMember) obj;
        return Intrinsics.areEqual(this.memberId, groupMember.memberId) && Intrinsics.areEqual(this.memberKey, groupMember.memberKey)
                && Intrinsics.areEqual(this.memberName, groupMember.memberName) && this.joinedAt == groupMember.joinedAt;
    }

    @Override
    public final int hashCode() {
        // memberId's hash is taken directly, so hashCode needs a non-null memberId while equals
        // accepts null. combineHash then folds in key and name, passing 31 each time, and
        // joinedAt's hash is added last.
        return Long.hashCode(this.joinedAt) + StringFormat.combineHash(StringFormat.combineHash(this.memberId.hashCode() * 31, 31, this.memberKey), 31, this.memberName);
    }

    @Override
    public final String toString() {
        return "GroupMember(id=" + this.memberId + ", key=" + this.memberKey + ", name=" + this.memberName + ", joinedAt=" + this.joinedAt + ")";
    }
}
