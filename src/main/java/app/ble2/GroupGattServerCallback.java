/*
 * The owner's group GATT server callback. Everything runs on the server's handler. A connected
 * device becomes a ConnectedClient (advertising stops at five); enabling notifications on the data
 * characteristic subscribes it; its hello write "H|memberId|sealed" identifies it as a member when
 * the sealed part opens with that member's key to "hello|<ms>" no more than ten minutes off. A sent
 * notification lets the next queued chunk go.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothProfile;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Every callback posts its work to GroupBleServer.handler, so the shared clients map, inFlight and
 * advertiseCallback are only changed on that one thread, in the order the events arrived.
 */
public final class GroupGattServerCallback extends BluetoothGattServerCallback {
    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        GroupBleServer.handler.post(() -> {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Clients are keyed by address, so a device that reconnects gets a fresh entry:
                // not subscribed, no member id, mtu back to 23.
                GroupBleServer.clients.put(device.getAddress(), new ConnectedClient(device));
                if (GroupBleServer.clients.size() >= 5) {
                    GroupBleServer.stopAdvertising();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                GroupBleServer.clients.remove(device.getAddress());
                // Advertising restarts only if the server has a context and service UUID and no
                // advertisement is running. GroupAdvertiseCallback clears a failed one, so a later
                // disconnect also retries it.
                if (GroupBleServer.context != null && GroupBleServer.serviceUuid != null && GroupBleServer.advertiseCallback == null) {
                    GroupBleServer.startAdvertising(GroupBleServer.context, GroupBleServer.serviceUuid);
                }
            }
            // This runs for every state change, not only connect and disconnect.
            GroupBleServer.updateConnectedCount();
        });
    }

    @Override
    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor,
                                         boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        GroupBleServer.handler.post(() -> {
            ConnectedClient client = GroupBleServer.clients.get(device.getAddress());
            // Writes from devices not in clients, or to any other descriptor, are answered with
            // GATT_FAILURE. Any value other than the enable value, such as the disable value,
            // leaves the client unsubscribed.
            boolean known = client != null && GroupBleServer.CLIENT_CONFIG_UUID.equals(descriptor.getUuid());
            if (known) {
                client.subscribed = Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                GroupBleServer.updateConnectedCount();
            }
            respond(device, requestId, responseNeeded, known, offset);
        });
    }

    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic,
                                             boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        GroupBleServer.handler.post(() -> {
            ConnectedClient client = GroupBleServer.clients.get(device.getAddress());
            // A client missing from the map or a null value skips the check. A failed hello keeps
            // any member id set earlier and is answered with failure.
            String memberId = client == null || value == null ? null : helloMember(new String(value, StandardCharsets.UTF_8));
            if (memberId != null) {
                client.memberId = memberId;
                GroupBleServer.updateConnectedCount();
            }
            respond(device, requestId, responseNeeded, memberId != null, offset);
        });
    }

    @Override
    public void onNotificationSent(BluetoothDevice device, int status) {
        GroupBleServer.handler.post(() -> {
            // The slot is freed whatever the status, so a failed notification does not hold up the
            // queue.
            GroupBleServer.inFlight = null;
            GroupBleServer.sendNext();
        });
    }

    @Override
    public void onMtuChanged(BluetoothDevice device, int mtu) {
        GroupBleServer.handler.post(() -> {
            ConnectedClient client = GroupBleServer.clients.get(device.getAddress());
            if (client != null) {
                // Stored only for known clients; until the device negotiates, the value stays at
                // 23.
                client.mtu = mtu;
            }
        });
    }

    /** The member id of a valid hello, or null. */
    static String helloMember(String hello) {
        // The limit of three keeps any '|' inside the sealed part in parts[2].
        String[] parts = hello.split("\\|", 3);
        if (parts.length != 3 || !parts[0].equals("H") || GroupBleServer.context == null) {
            return null;
        }
        for (GroupMember member : new GroupStore(GroupBleServer.context).getMembers()) {
            // Only a member whose id equals parts[1] is tried. The first one whose key opens the
            // text to "hello|..." decides the result.
            byte[] key = member.memberId.equals(parts[1]) ? RelayCodec.decodeKey(member.memberKey) : null;
            String plain = key == null ? null : RelayCodec.decrypt(parts[2], key);
            if (plain != null && plain.startsWith("hello|")) {
                try {
                    long sentAt = Long.parseLong(plain.substring("hello|".length()));
                    // For example, a timestamp 600000 ms from now passes and 600001 ms fails. abs
                    // accepts a sender clock that is either ahead or behind.
                    return Math.abs(System.currentTimeMillis() - sentAt) <= 600000L ? member.memberId : null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static void respond(BluetoothDevice device, int requestId, boolean responseNeeded, boolean ok, int offset) {
        BluetoothGattServer server = GroupBleServer.gattServer;
        if (responseNeeded && server != null) {
            try {
                // The response carries no value, only GATT_SUCCESS or GATT_FAILURE at the
                // request's offset.
                server.sendResponse(device, requestId, ok ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE, offset, null);
            } catch (SecurityException e) {
                // Without the connect permission the request goes unanswered and the member retries.
            }
        }
    }
}
