/*
 * Receives push messages and token refreshes for the group feature. On a new token it
 * re-subscribes to the topic for the stored role, using the same role dispatch the application
 * runs at start. Incoming messages are reduced to their string data, and the packet under key p is
 * taken. The sending topic then decides the route. For ordinal 2 only the device's member-id topic
 * is accepted. For ordinal 1 the topic is either a pending TV join code topic or the stored group
 * topic, each decrypted with its own key. Join messages go to PagovozUi.joinGroup and leave
 * messages remove a member.
 */
package co.milerio.app.group;

import kotlin.NoWhenBranchMatchedException;

import appsupport.AppUtils;

import kotlin.Pair;

import app.ble2.GroupStore;
import app.ble2.GroupBleStore;
import app.ble2.GroupMessageReceiver;
import app.ble2.JoinMessage;
import app.ble2.LeaveMessage;
import app.ble2.Message;
import app.ble2.RelayCodec;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.RemoteMessage;

import common.PagovozUi;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.util.Log;

import kotlin.text.StringsKt;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONException;

import androidx.collection.ArrayMap;

public final class GroupMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        GroupStore store = new GroupStore(this);
        // Ordinal 0 does nothing, and unknown ordinals throw.
        int ordinal = store.getRole().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                String id = store.getMemberId();
                if (id != null) {
                    AppUtils.subscribeToTopic(this, id);
                }
            } else {
                Pair parts = store.getJoinInfo();
                if (parts != null) {
                    AppUtils.subscribeToTopic(this, (String) parts.getFirst());
                }
            }
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        ArrayMap data = message.data;
        BaseBundle bundle = message.bundle;
        // The data is built from the bundle only once and then cached on the message.
        if (data == null) {
            // Copy the bundle's string extras, leaving out Firebase's own keys.
            ArrayMap data2 = new ArrayMap(0);
            for (String key : bundle.keySet()) {
                // Values that are not strings are skipped.
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String value2 = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data2.put(key, value2);
                    }
                }
            }
            message.data = data2;
        }
        // Messages without a p entry are ignored.
        String packet = message.data.get("p");
        if (packet == null) {
            return;
        }
        // Only messages with a from key are routed. Its /topics/ prefix is removed so it can be
        // compared with stored topic names.
        String encoded = bundle.getString("from");
        if (encoded != null) {
            String topic = StringsKt.removePrefix(encoded, "/topics/");
            GroupStore store = new GroupStore(this);
            try {
                int ordinal = store.getRole().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Member packets are accepted only on the device's own member-id topic.
                        if (topic.equals(store.getMemberId())) {
                            GroupMessageReceiver.handleMessage(this, packet, false);
                        }
                    } else {
                        handlePacket(store, topic, packet);
                    }
                }
            } catch (Exception caught) {
                // Failures are logged by exception class name only, so the packet text is not
                // written to the log.
                Log.w("MileRioGroup", "group packet failed: ".concat(caught.getClass().getSimpleName()));
            }
        }
    }

    public final void handlePacket(GroupStore store, String topic, String packet) throws JSONException {
        long now = System.currentTimeMillis();
        SharedPreferences storePrefs = store.prefs;
        // A pending TV join code is only used until it expires.
        String tvCode = storePrefs.getString("tv_code", null);
        // Example: if tv_code_until is missing it reads as 0, so any current time treats the code
        // as expired.
        if (tvCode == null || now >= storePrefs.getLong("tv_code_until", 0L)) {
            tvCode = null;
        }
        // Both the TV topic and its key are derived from the code. A packet on any other topic
        // falls through to the group path.
        if (tvCode != null && topic.equals(RelayCodec.deriveTvCode(tvCode))) {
            byte[] deriveTvKey = RelayCodec.deriveTvKey(tvCode);
            String plain = RelayCodec.decrypt(packet, deriveTvKey);
            JoinMessage join = null;
            Message parsedMessage = plain != null ? RelayCodec.parseMessage(plain) : null;
            if (parsedMessage instanceof JoinMessage) {
                join = (JoinMessage) parsedMessage;
            }
            // A packet that fails to decrypt, or that does not parse to a join, is dropped
            // silently.
            if (join == null) {
                return;
            }
            // After a successful join the TV code is used up. Its topic is unsubscribed and both
            // prefs keys are removed, so a later packet cannot use the same code again.
            if (PagovozUi.joinGroup(this, join)) {
                MutableStateFlow stateFlow = GroupBleStore._state;
                String tvDeviceName = join.name;
                stateFlow.setValue(tvDeviceName);
                SharedPreferences prefs = new GroupStore(this).prefs;
                String str = prefs.getString("tv_code", null);
                if (str != null) {
                    AppUtils.unsubscribeFromTopic(this, RelayCodec.deriveTvCode(str));
                }
                prefs.edit().remove("tv_code").remove("tv_code_until").apply();
                GroupStore.bumpRevision();
            }
            return;
        }
        // Without join info the device is not in a group, and the packet is dropped.
        Pair joinInfo = store.getJoinInfo();
        if (joinInfo == null) {
            return;
        }
        String currentTopic = (String) joinInfo.getFirst();
        byte[] groupKey = (byte[]) joinInfo.getSecond();
        // Packets from any topic other than the current group topic are ignored.
        if (!topic.equals(currentTopic)) {
            return;
        }
        // A failed decrypt yields null and no message, so nothing changes.
        String plain2 = RelayCodec.decrypt(packet, groupKey);
        Message parsedMessage2 = plain2 != null ? RelayCodec.parseMessage(plain2) : null;
        if (parsedMessage2 instanceof JoinMessage) {
            if (PagovozUi.joinGroup(this, (JoinMessage) parsedMessage2)) {
                MutableStateFlow name = GroupBleStore._state;
                String str2 = ((JoinMessage) parsedMessage2).name;
                name.setValue(str2);
            }
        } else if (parsedMessage2 instanceof LeaveMessage) {
            // Leave messages only remove the named member; no name is published.
            String str3 = ((LeaveMessage) parsedMessage2).memberId;
            store.removeMember(str3);
        }
    }

}
