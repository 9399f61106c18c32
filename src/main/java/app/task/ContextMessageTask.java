/*
 * The owner's Bluetooth copy of a group message, posted on the group GATT server's handler: for
 * each subscribed client that said hello as a member, the message sealed with that member's key is
 * split into chunks that fit its MTU (at most 512 bytes) and queued; then the queue starts sending.
 */
package app.task;

import android.content.Context;

import app.ble2.ConnectedClient;
import app.ble2.GroupBleServer;
import app.ble2.GroupMember;
import app.ble2.GroupStore;
import app.ble2.PendingNotification;
import app.ble2.RelayCodec;
import chunks.ChunkAssembler;

public final class ContextMessageTask implements Runnable {
    public final Context context;
    public final String message;

    public ContextMessageTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        GroupBleServer.context = context;
        if (GroupBleServer.gattServer == null) {
            return;
        }
        int seq = ++GroupBleServer.sequence;
        for (GroupMember member : new GroupStore(context).getMembers()) {
            byte[] key = RelayCodec.decodeKey(member.memberKey);
            String sealed = key == null ? null : RelayCodec.encrypt(message, key);
            if (sealed == null) {
                continue;
            }
            for (ConnectedClient client : GroupBleServer.clients.values()) {
                if (client.subscribed && member.memberId.equals(client.memberId)) {
                    for (byte[] chunk : ChunkAssembler.split(sealed, seq, Math.min(client.mtu - 3, 512))) {
                        GroupBleServer.queue.addLast(new PendingNotification(client.device, chunk));
                    }
                }
            }
        }
        GroupBleServer.sendNext();
    }
}
