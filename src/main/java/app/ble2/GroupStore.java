/*
 * The group this device belongs to, kept in private shared preferences: its role (stored under
 * "role" as the GroupRole name; no group when absent); for an owner the group id ("group_id"), the
 * join key ("join_key") and the members (a JSON list under "members"); for a member its own id and
 * key ("member_id", "member_key"), the invite it joined with ("invite_group", "invite_key"), the
 * owner's name and the owner's QR codes ("owner_qr"). Ids and keys are URL-safe Base64 text.
 */
package app.ble2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GroupStore {
    public final SharedPreferences prefs;

    public GroupStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("group", Context.MODE_PRIVATE);
    }

    public GroupRole getRole() {
        String role = prefs.getString("role", null);
        return role == null ? GroupRole.NONE : GroupRole.valueOf(role);
    }

    /** Counts changes to the stored group, so screens that show it read it again. */
    public static final MutableStateFlow<Integer> revision = StateFlowKt.MutableStateFlow(0);

    public static void bumpRevision() {
        Integer current;
        do {
            current = revision.getValue();
        } while (!revision.compareAndSet(current, current + 1));
    }

    public String getOwnerName() {
        return prefs.getString("owner_name", null);
    }

    /** A member's push topic, derived from its id; null when no valid id is stored. */
    public String getMemberId() {
        byte[] id = RelayCodec.decodeUrlSafe(prefs.getString("member_id", null));
        return id == null ? null : RelayCodec.deriveTopic("member", id);
    }

    /** An owner's group topic and join key; null when either is missing. */
    public Pair getJoinInfo() {
        byte[] groupId = RelayCodec.decodeUrlSafe(prefs.getString("group_id", null));
        byte[] joinKey = RelayCodec.decodeKey(prefs.getString("join_key", null));
        if (groupId == null || joinKey == null) {
            return null;
        }
        return new Pair(RelayCodec.deriveTopic("group", groupId), joinKey);
    }

    /** The owner's group id, or for a member the group of its invite. */
    public byte[] getGroupId() {
        String id = prefs.getString(getRole() == GroupRole.MEMBER ? "invite_group" : "group_id", null);
        return RelayCodec.decodeUrlSafe(id);
    }

    public byte[] getGroupIdBytes() {
        return getGroupId();
    }

    public List<GroupMember> getMembers() {
        List<GroupMember> members = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(prefs.getString("members", "[]"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                members.add(new GroupMember(item.getString("id"), item.getString("key"), item.optString("name"), item.optLong("joinedAt")));
            }
        } catch (JSONException e) {
            members.clear();
        }
        return members;
    }

    /** Adds the member, or replaces the one with the same id. */
    public synchronized void addMember(GroupMember member) {
        List<GroupMember> members = getMembers();
        members.removeIf(m -> m.memberId.equals(member.memberId));
        members.add(member);
        saveMembers(members);
    }

    public synchronized void removeMember(String memberId) {
        List<GroupMember> members = getMembers();
        if (members.removeIf(m -> m.memberId.equals(memberId))) {
            saveMembers(members);
            bumpRevision();
        }
    }

    public Map<String, String> getOwnerQr() {
        try {
            return RelayCodec.qrMap(new JSONObject(prefs.getString("owner_qr", "{}")));
        } catch (JSONException e) {
            return RelayCodec.qrMap(null);
        }
    }

    public void saveOwnerQr(Map<String, String> qrCodes) {
        try {
            prefs.edit().putString("owner_qr", RelayCodec.qrJson(qrCodes).toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        bumpRevision();
    }

    /** Leaves the group: everything stored goes and the role is NONE again. */
    public void clear() {
        prefs.edit().clear().apply();
        bumpRevision();
    }

    private void saveMembers(List<GroupMember> members) {
        JSONArray list = new JSONArray();
        try {
            for (GroupMember m : members) {
                list.put(new JSONObject().put("id", m.memberId).put("key", m.memberKey).put("name", m.memberName).put("joinedAt", m.joinedAt));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        prefs.edit().putString("members", list.toString()).apply();
    }
}
