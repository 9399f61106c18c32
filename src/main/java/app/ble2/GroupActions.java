/*
 * The group screens' actions (not in the first commit). The owner creates the group, whose invite is
 * MILERIO-GRUPO:1:<group id>:<join key>:<owner name> (each part URL-safe Base64, as StateUpdater kind 0
 * reads it), opens a short TV code, removes a member (ByeMessage on its topic) and sends a message (its QR
 * codes, which are its Bre-B codes by slot, or a test) to every member by the relay and over Bluetooth. A
 * device joins with an invite or a TV code (JoinMessage on the group or TV topic, sealed with the join or TV
 * key) and a member leaves (LeaveMessage on the group topic). Relay posts run in order on sender, off the
 * caller's thread.
 */
package app.ble2;

import android.content.Context;
import android.content.SharedPreferences;

import app.capture.AccountConstants;
import app.capture.PairingStore;
import app.ui2.ScreenComposablesKt;
import appsupport.AppUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

public final class GroupActions {
    public static final ExecutorService sender = Executors.newSingleThreadExecutor();
    private static final String TV_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private GroupActions() {
    }

    /** Makes this device the owner of a new group and returns the invite its QR code shows. */
    public static String createGroup(Context context, String ownerName) {
        GroupStore store = new GroupStore(context);
        store.prefs.edit().clear().putString("role", GroupRole.OWNER.name()).putString("owner_name", ownerName)
                .putString("group_id", RelayCodec.encodeUrlSafe(randomBytes(16)))
                .putString("join_key", RelayCodec.encodeUrlSafe(randomBytes(32))).apply();
        AppUtils.subscribeToTopic(context, (String) store.getJoinInfo().getFirst());
        GroupStore.bumpRevision();
        return inviteText(store);
    }

    public static String inviteText(GroupStore store) {
        return "MILERIO-GRUPO:1:" + store.prefs.getString("group_id", "") + ":" + store.prefs.getString("join_key", "") + ":"
                + RelayCodec.encodeUrlSafe(String.valueOf(store.getOwnerName()).getBytes(StandardCharsets.UTF_8));
    }

    /** Asks the invite's owner to admit this device as a member named name. */
    public static void join(Context context, GroupInvite invite, String name) {
        SharedPreferences.Editor editor = new GroupStore(context).prefs.edit().clear().putString("owner_name", invite.ownerName)
                .putString("invite_group", RelayCodec.encodeUrlSafe(invite.groupId)).putString("invite_key", RelayCodec.encodeUrlSafe(invite.joinKey));
        requestJoin(context, editor, RelayCodec.deriveTopic("group", invite.groupId), invite.joinKey, name);
    }

    /** Asks the owner showing code to admit this device (a TV) as a member named name. */
    public static void joinByTvCode(Context context, String code, String name) {
        requestJoin(context, new GroupStore(context).prefs.edit().clear(), RelayCodec.deriveTvCode(code), RelayCodec.deriveTvKey(code), name);
    }

    /** Opens a TV code for ten minutes and returns it for the owner to show. */
    public static String openTvCode(Context context) {
        StringBuilder code = new StringBuilder();
        while (code.length() < 6) {
            code.append(TV_ALPHABET.charAt(RelayCodec.random.nextInt(TV_ALPHABET.length())));
        }
        new GroupStore(context).prefs.edit().putString("tv_code", code.toString()).putLong("tv_code_until", System.currentTimeMillis() + 600000L).apply();
        AppUtils.subscribeToTopic(context, RelayCodec.deriveTvCode(code.toString()));
        GroupStore.bumpRevision();
        return code.toString();
    }

    /** The member leaves: the owner hears it on the group topic, and this device forgets the group. */
    public static void leave(Context context) {
        GroupStore store = new GroupStore(context);
        byte[] groupId = store.getGroupId();
        byte[] key = RelayCodec.decodeKey(store.prefs.getString("invite_key", null));
        String memberId = store.prefs.getString("member_id", null);
        if (groupId != null && key != null && memberId != null) {
            post(packet(RelayCodec.deriveTopic("group", groupId), new LeaveMessage(memberId), key));
        }
        String topic = store.getMemberId();
        if (topic != null) {
            AppUtils.unsubscribeFromTopic(context, topic);
        }
        store.clear();
        ScreenComposablesKt.syncGroupService(context);
    }

    /** The owner removes a member: it is told goodbye on its topic and leaves the list. */
    public static void removeMember(Context context, GroupMember member) {
        byte[] id = RelayCodec.decodeUrlSafe(member.memberId);
        byte[] key = RelayCodec.decodeKey(member.memberKey);
        if (id != null && key != null) {
            post(packet(RelayCodec.deriveTopic("member", id), ByeMessage.INSTANCE, key));
        }
        new GroupStore(context).removeMember(member.memberId);
        GroupBleServer.refresh(context);
    }

    /** Sends message to every member, sealed with each one's key, by the relay and over Bluetooth; nothing without members. */
    public static void sendToMembers(Context context, Message message) {
        String payload = RelayCodec.encodeMessage(message);
        List<RelayPacket> packets = new ArrayList<>();
        for (GroupMember member : new GroupStore(context).getMembers()) {
            byte[] id = RelayCodec.decodeUrlSafe(member.memberId);
            byte[] key = RelayCodec.decodeKey(member.memberKey);
            if (id != null && key != null) {
                packets.add(new RelayPacket(604800, RelayCodec.deriveTopic("member", id), RelayCodec.encrypt(payload, key)));
            }
        }
        if (!packets.isEmpty()) {
            sender.execute(() -> RelaySender.sendToRelays(packets, sent -> Unit.INSTANCE));
            GroupBleServer.send(context, payload);
        }
    }

    /** The owner's Bre-B codes by slot key, for its members' QR screens. */
    public static Map<String, String> ownerQrCodes(Context context) {
        PairingStore pairing = new PairingStore(context);
        Map<String, String> codes = new LinkedHashMap<>();
        for (AccountConstants slot : AccountConstants.values()) {
            if (pairing.getBrebCode(slot) != null) {
                codes.put(slot.key, pairing.getBrebCode(slot));
            }
        }
        return codes;
    }

    private static void requestJoin(Context context, SharedPreferences.Editor editor, String topic, byte[] key, String name) {
        String memberId = RelayCodec.encodeUrlSafe(randomBytes(16));
        String memberKey = RelayCodec.encodeUrlSafe(randomBytes(32));
        editor.putString("role", GroupRole.MEMBER.name()).putString("member_id", memberId).putString("member_key", memberKey).apply();
        AppUtils.subscribeToTopic(context, new GroupStore(context).getMemberId());
        GroupStore.bumpRevision();
        post(packet(topic, new JoinMessage(memberId, memberKey, name), key));
    }

    private static RelayPacket packet(String topic, Message message, byte[] key) {
        return new RelayPacket(604800, topic, RelayCodec.encrypt(RelayCodec.encodeMessage(message), key));
    }

    private static void post(RelayPacket packet) {
        sender.execute(() -> RelaySender.sendToRelays(Collections.singletonList(packet), sent -> Unit.INSTANCE));
    }

    private static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        RelayCodec.random.nextBytes(bytes);
        return bytes;
    }
}
