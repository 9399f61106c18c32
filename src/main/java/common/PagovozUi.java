/*
 * An R8-merged helper class of the app. joinGroup is the owner's admission of a member that asked to join.
 */
package common;

import android.content.Context;

import app.ble2.GroupActions;
import app.ble2.GroupMember;
import app.ble2.GroupStore;
import app.ble2.JoinMessage;
import app.ble2.LicenseMessage;
import app.ble2.RelayCodec;
import app.ble2.RelayPacket;
import app.ble2.RelaySender;
import app.ble2.WelcomeMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PagovozUi {
    private PagovozUi() {
    }

    /**
     * Admits the member when its id (16 bytes) and key (32 bytes) decode: stores it (replacing one
     * with the same id) and sends it the owner's welcome with its QR codes, then the owner's stored
     * licence token when it holds one, each sealed with its key, on its member topic. False for an
     * invalid join.
     */
    public static boolean joinGroup(Context context, JoinMessage join) {
        byte[] memberId = RelayCodec.decodeUrlSafe(join.memberId);
        byte[] memberKey = RelayCodec.decodeKey(join.memberKey);
        if (memberId == null || memberId.length != 16 || memberKey == null) {
            return false;
        }
        GroupStore store = new GroupStore(context);
        store.addMember(new GroupMember(join.memberId, join.memberKey, join.name, System.currentTimeMillis()));
        byte[] groupId = store.getGroupId();
        WelcomeMessage welcome = new WelcomeMessage(store.getOwnerName(), groupId == null ? null : RelayCodec.encodeUrlSafe(groupId),
                store.prefs.getString("join_key", null), GroupActions.ownerQrCodes(context));
        String sealed = RelayCodec.encrypt(RelayCodec.encodeMessage(welcome), memberKey);
        List<RelayPacket> packets = new ArrayList<>();
        packets.add(new RelayPacket(604800, RelayCodec.deriveTopic("member", memberId), sealed));
        String token = context.getApplicationContext().getSharedPreferences("saldovoz_license", 0).getString("token", null);
        if (token != null) {
            packets.add(new RelayPacket(604800, RelayCodec.deriveTopic("member", memberId),
                    RelayCodec.encrypt(RelayCodec.encodeMessage(new LicenseMessage(token)), memberKey)));
        }
        RelaySender.sendToRelays(packets, sent -> Unit.INSTANCE);
        GroupStore.bumpRevision();
        return true;
    }
}
