/*
 * Drives the Bluetooth classes under Robolectric's shadows: each test starts from a cleared
 * BleConnector singleton, granted scan, connect and advertise permissions and an enabled adapter.
 * The speaker test connects through a faked scan and GATT service and feeds encoded frames to the
 * callback. The capture test opens the GATT server and subscribes a device through a descriptor
 * write. The display test scans, pairs and checks the string written to the display.
 */
package app.ble;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import app.ble.status.ButtonState;
import app.ble.status.CaptureFrame;
import app.ble.status.FrameCodec;
import app.ble.status.LinkStatus;
import app.ble.status.PairingPayload;
import app.capture.PairingStore;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Bluetooth links: the speaker's link to the capture phone, the capture phone's server, and provisioning a display. */
@RunWith(RobolectricTestRunner.class)
public class BleLinkTest {
    /**
     * Stored as peer_secret and, decoded with the URL-safe Base64 decoder, used as the key that
     * encodes the test frame, so both sides share one key.
     */
    private static final String SECRET = "AARBQzMONluMUJxQMD0THd";
    /**
     * The speaker connector's stored peer_uuid and the UUID of the GATT service the faked peer
     * offers.
     */
    private static final String PEER_UUID = "3f1c2a9e-5b7d-4c21-8e0f-6a2b9c4d1e70";
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final PairingStore store = new PairingStore(app);

    @Before
    public void bluetoothOn() {
        // Clearing the singleton makes Companion.get build a new connector that reads the
        // preferences each test writes.
        BleConnector.instance = null;
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE");
        shadowOf(adapter).setEnabled(true);
    }

    /** Reports a device to the single running scan and lets the posted result run. */
    private BluetoothDevice scanFinds(String address) {
        // Takes the first callback registered with the shadow scanner, so a scan must already be
        // running; the result has no scan record, RSSI -50 and callback type 1.
        ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        scan.onScanResult(1, new ScanResult(device, null, -50, 0L));
        // Running the main looper's queue lets work the scan result posted run before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    @Test
    public void theSpeakerSubscribesAcceptsANewerFrameAndCountsAReplay() throws Exception {
        // The stored last_frame_counter 41 is below the test frame's 42, so the first delivery is
        // newer and is accepted.
        store.prefs.edit().putString("role", "SPEAKER").putString("peer_name", "Pixel 7").putString("peer_secret", SECRET)
                .putString("peer_uuid", PEER_UUID).putLong("last_frame_counter", 41).commit();
        BleConnector connector = BleConnector.Companion.get(app);
        connector.enabled = true;
        connector.connect();
        scanFinds("AA:BB:CC:DD:EE:01");
        BluetoothGatt gatt = connector.gatt;
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(PEER_UUID), 0);
        // Properties 0x1C combine write without response, write and notify; permission 0x10 is
        // write; the descriptor's 0x11 allows read and write.
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(GattServerManager.CHAR_UUID, 0x1C, 0x10);
        ch.addDescriptor(new BluetoothGattDescriptor(GattServerManager.CCCD_UUID, 0x11));
        service.addCharacteristic(ch);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(ch);
        BluetoothGattCallback callback = shadowOf(gatt).getGattCallback();
        // Status 0 and state 2 report a successful connection; the connector is then expected in
        // CONNECTED.
        callback.onConnectionStateChange(gatt, 0, 2);
        assertEquals(ButtonState.CONNECTED, ((LinkStatus) connector.stateFlow.getValue()).state);

        CaptureFrame sent = new CaptureFrame(7, "Nequi", "com.nequi.MobileApp", true, 1_700_000_000_000L, null, 1_500_000L, 42);
        byte[] bytes = FrameCodec.encodeFrame(sent, java.util.Base64.getUrlDecoder().decode(SECRET)).getBytes(UTF_8);
        callback.onCharacteristicChanged(gatt, ch, bytes);
        // The third LinkStatus value stays 0 for an accepted frame.
        assertEquals(new LinkStatus(ButtonState.CONNECTED, sent, 0), connector.stateFlow.getValue());
        // Delivering the same bytes again repeats counter 42, so the frame stays and the third
        // value rises to 1, while the stored counter stays 42.
        callback.onCharacteristicChanged(gatt, ch, bytes);
        assertEquals(new LinkStatus(ButtonState.CONNECTED, sent, 1), connector.stateFlow.getValue());
        assertEquals(42, store.prefs.getLong("last_frame_counter", 0));
    }

    @Test
    public void theCaptureServerTakesASpeakerThatEnablesNotifications() {
        store.getOrCreateLocalPairing("Pixel 7");
        // The device_id preference is written before refresh opens the server.
        app.getSharedPreferences("email_validation", 0).edit().putString("device_id", "dev-1").commit();
        GattServerManager manager = GattServerManager.Companion.getInstance(app);
        manager.refresh();
        assertNotNull(manager.gattServer);
        BluetoothDevice speaker = adapter.getRemoteDevice("AA:BB:CC:DD:EE:02");
        // A connection alone only adds the device to pendingDevices.
        shadowOf(manager.gattServer).notifyConnection(speaker);
        assertTrue(manager.pendingDevices.contains(speaker));
        BluetoothGattDescriptor cccd = manager.characteristic.getDescriptor(GattServerManager.CCCD_UUID);
        // Request id 1, no prepared write, response needed, offset 0 and the enable-notification
        // value: the speaker moves to subscribers and exactly one response is sent.
        shadowOf(manager.gattServer).getGattServerCallback().onDescriptorWriteRequest(speaker, 1, cccd, false, true, 0,
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        assertTrue(manager.subscribers.contains(speaker));
        assertEquals(1, shadowOf(manager.gattServer).getResponses().size());
        // Disconnecting empties subscribers again.
        shadowOf(manager.gattServer).notifyDisconnection(speaker);
        assertTrue(manager.subscribers.isEmpty());
    }

    @Test
    public void aBondedDisplayIsGivenThisPhonesPairing() {
        PairingPayload local = store.getOrCreateLocalPairing("Pixel 7");
        BlePairingManager manager = new BlePairingManager(app);
        manager.startScan();
        scanFinds("AA:BB:CC:DD:EE:10");
        FoundDisplay found = ((PairingUiState) manager.mutableState.getValue()).devices.get(0);
        // Pairs with the scanned address and RSSI but the name Caja 1, which the state must then
        // carry.
        manager.pair(new FoundDisplay(found.address, "Caja 1", found.rssi));
        BluetoothGatt gatt = manager.gatt;
        BluetoothGattService service = new BluetoothGattService(BlePairingManager.serviceUuid, 0);
        service.addCharacteristic(new BluetoothGattCharacteristic(BlePairingManager.characteristicUuid, 0x08, 0x10));
        shadowOf(gatt).addDiscoverableService(service);
        // The device is marked bonded before the connection is reported.
        shadowOf(gatt.getDevice()).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 0, 2);

        String written = new String(shadowOf(gatt).getLatestWrittenBytes(), UTF_8);
        // The written text is colon-separated: a fixed prefix and version 1, an encoded name, the
        // local secret in unpadded URL-safe Base64 and the local service UUID.
        assertEquals("milerio:1:UGl4ZWwgNw:" + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(local.secret) + ":" + local.serviceUuid, written);
        PairingUiState state = (PairingUiState) manager.mutableState.getValue();
        assertEquals(PairingStep.PAIRED, state.step);
        assertEquals("Caja 1", state.deviceName);
        // After pairing the display address is kept in the display_address preference.
        assertEquals("AA:BB:CC:DD:EE:10", store.prefs.getString("display_address", null));
    }
}
