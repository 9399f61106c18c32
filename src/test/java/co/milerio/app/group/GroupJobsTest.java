/*
 * Plays two group devices in one Robolectric process by swapping the contents of GroupStore's
 * preferences with become. One device acts, and RelayServer records what it sends. Then the other
 * device is swapped in and the recorded packet is published again through
 * FirebaseMessaging.sendToTopic, so the app's push handling receives it. relayed numbers packets
 * by send order across the whole test: ownerWithMember's join is 0, the owner's welcome 1, and
 * later sends 2 and up. Other preference files, the capture database and the speech engine stay
 * shared between the two devices. RecordingServer stands in for GATT notifications only in the
 * test that names it in @Config.
 */
package co.milerio.app.group;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import app.ble2.GroupActions;
import app.ble2.GroupBleServer;
import app.ble2.GroupInvite;
import app.ble2.GroupMember;
import app.ble2.GroupRole;
import app.ble2.GroupStore;
import app.ble2.JoinMessage;
import app.ble2.LicenseMessage;
import app.ble2.PaymentMessage;
import app.ble2.QrCodesMessage;
import app.ble2.RelayCodec;
import app.ble2.RelaySender;
import app.ble2.RemoteCapture;
import app.ble2.TestMessage;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import app.main.StateUpdater;
import app.speaker.LocalNoticePlayerTest;
import app.speaker.TextToSpeechManager;
import app.task.AppTask;
import chunks.ChunkAssembler;
import co.milerio.app.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothGattServer;

import kotlin.Pair;
import servers.RelayServer;
import stubs.compose.engine.Driver;
import androidx.compose.runtime.MutableState;

/**
 * The group jobs between two devices in one run: each device is a set of group preferences swapped in turn, and
 * what one sends reaches the other through the relay stand-in, the push stand-in and the manifest's push service.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only GroupStore's file is swapped by become; licence, pairing and capture data are the same
     * for both devices.
     */
    private final SharedPreferences prefs = new GroupStore(context).prefs;
    private RelayServer relay;

    @Before
    public void relay() throws Exception {
        relay = new RelayServer();
        // Every send in the test goes to this one local relay, so its packet list holds all
        // traffic in order.
        RelaySender.relayUrls = Collections.singletonList(relay.url());
    }

    @After
    public void close() {
        relay.close();
    }

    /** Makes this phone the device whose group preferences are given; returns the ones it had. */
    private Map<String, Object> become(Map<String, ?> device) {
        // Copied before the clear, since the caller needs the old values to switch back.
        Map<String, Object> before = new HashMap<>(prefs.getAll());
        SharedPreferences.Editor editor = prefs.edit().clear();
        // Only Long and Boolean get their own put; every other value is cast to String, so device
        // maps must hold these three types only.
        for (Map.Entry<String, ?> entry : device.entrySet()) {
            if (entry.getValue() instanceof Long) {
                editor.putLong(entry.getKey(), (Long) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else {
                editor.putString(entry.getKey(), (String) entry.getValue());
            }
        }
        // commit rather than apply, so the next read already sees the new device.
        editor.commit();
        return before;
    }

    /** Waits for the relay's packet number index (the sends in flight done). */
    private JSONObject relayed(int index) throws Exception {
        // Waits up to 20 s for an empty task on the sender executor, then polls the relay for up
        // to 400 × 50 ms.
        GroupActions.sender.submit(() -> { }).get(20, TimeUnit.SECONDS);
        waitUntil(() -> relay.packets.size() > index);
        return relay.packets.get(index);
    }

    /** The relay's push of a packet again, now that another device is on this phone. */
    private static void push(JSONObject packet) throws Exception {
        // The push carries only the payload field p, on the topic the relay recorded; it reaches
        // whatever device is on the phone now.
        FirebaseMessaging.sendToTopic(packet.getString("topic"), Collections.singletonMap("p", packet.getString("p")));
    }

    private static void waitUntil(BooleanSupplier condition) throws Exception {
        // Up to 400 polls of 50 ms, 20 s in all; the final assert turns a timeout into a test
        // failure.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs a delivery that speaks, answering as the voice engine would. */
    private static void speaking(Callable<Object> delivery) throws Exception {
        // Dropping the engine makes the delivery create a new TextToSpeech, whose init the test
        // answers with SUCCESS below.
        LocalNoticePlayerTest.dropEngine();
        FutureTask<Object> task = new FutureTask<>(delivery);
        // The delivery runs on its own thread because it blocks until the engine is ready, which
        // this thread must then signal.
        new Thread(task).start();
        waitUntil(() -> TextToSpeechManager.tts != null);
        shadowOf(TextToSpeechManager.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> {
            // Speech work posted to the main looper only runs while it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            return task.isDone();
        });
        // get rethrows any failure from the delivery thread.
        task.get();
    }

    /** An owner with one member that joined with its invite; leaves the owner on this phone, returns the member. */
    private Map<String, Object> ownerWithMember() throws Exception {
        String invite = GroupActions.createGroup(context, "Tienda Ana");
        Map<String, Object> owner = become(Collections.emptyMap());
        // Fields 2 and 3 of the colon-separated invite are URL-safe decoded and passed with the
        // group name, as the joining device would.
        GroupActions.join(context, new GroupInvite(RelayCodec.decodeUrlSafe(invite.split(":")[2]), RelayCodec.decodeUrlSafe(invite.split(":")[3]), "Tienda Ana"), "Caja 2");
        JSONObject join = relayed(0);
        // Switches back to the owner; the member's prefs come back as the value returned.
        Map<String, Object> member = become(owner);
        push(join);
        return member;
    }

    @Test
    public void aDeviceJoinsWithTheOwnersInviteQrAndIsWelcomed() throws Exception {
        // Stored before the group exists so the owner's welcome carries this code to the member's
        // owner QR, checked at the end.
        new app.capture.PairingStore(context).prefs.edit().putString("breb_code_nequi", "0002010102115802CO").commit();
        String invite = GroupActions.createGroup(context, "Tienda Ana");
        MutableState failed = M.d_2.M(null, M.V_2.j);
        MutableState parsed = M.d_2.M(null, M.V_2.j);
        // Feeds the invite to StateUpdater as a scanner result would arrive; it fills failed and
        // parsed, and parsed must hold a GroupInvite.
        new StateUpdater(failed, parsed, 0).invoke(com.journeyapps.barcodescanner.ScanIntentResult.parseActivityResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", invite)));
        assertEquals(false, failed.getValue());
        Map<String, Object> owner = become(Collections.emptyMap());
        GroupActions.join(context, (GroupInvite) parsed.getValue(), "Caja 2");
        JSONObject join = relayed(0);
        // The join goes to the topic derived from the group id in the parsed invite.
        assertEquals(RelayCodec.deriveTopic("group", ((GroupInvite) parsed.getValue()).groupId), join.getString("topic"));

        Map<String, Object> member = become(owner);
        push(join);
        assertEquals("Caja 2", new GroupStore(context).getMembers().get(0).memberName);
        // Admitting the member makes the owner send the welcome, packet 1.
        JSONObject welcome = relayed(1);
        become(member);
        push(welcome);
        assertTrue(prefs.getBoolean("welcomed", false));
        assertEquals("Tienda Ana", new GroupStore(context).getOwnerName());
        assertEquals(owner.get("group_id"), prefs.getString("invite_group", null));
        assertEquals("0002010102115802CO", new GroupStore(context).getOwnerQr().get("nequi"));
    }

    @Test
    public void aTvJoinsWithTheShortCodeTheOwnerShows() throws Exception {
        GroupActions.createGroup(context, "Tienda Ana");
        String code = GroupActions.openTvCode(context);
        Map<String, Object> owner = become(Collections.emptyMap());
        GroupActions.joinByTvCode(context, code, "TV sala");
        JSONObject join = relayed(0);
        Map<String, Object> tv = become(owner);
        push(join);
        assertEquals("TV sala", new GroupStore(context).getMembers().get(0).memberName);
        // The TV code is cleared once a device has joined with it.
        assertNull(prefs.getString("tv_code", null));
        JSONObject welcome = relayed(1);
        become(tv);
        push(welcome);
        assertEquals(owner.get("group_id"), prefs.getString("invite_group", null));
        // The TV ends up with the owner's group id and join key, the same pair the QR invite
        // gives.
        assertEquals(owner.get("join_key"), prefs.getString("invite_key", null));
    }

    @Test
    public void aCaptureOnTheOwnerIsStoredOnceOnTheMemberNotifiedAndSpoken() throws Exception {
        Map<String, Object> member = ownerWithMember();
        // Saving a capture on the owner sends a payment to members, packet 2 after the join and
        // welcome.
        app.async.AppUtils.onCaptureSaved(context, 1L, "com.nu.production", "Nu", "Recibiste $6.543,00 en tu cuenta",
                "Te llegó dinero de Marta Gil.", System.currentTimeMillis(), CaptureSource.values()[0]);
        JSONObject payment = relayed(2);
        become(member);
        // With the member topic unsubscribed, the later push depends on the subscription that
        // onCreate makes, not on one left from earlier.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(new GroupStore(context).getMemberId());
        ((android.app.Application) context).onCreate();
        // Baseline count; the assertions below expect exactly one more row.
        int stored = CaptureDatabase.Companion.getDatabase(context).latest(50).size();
        speaking(() -> {
            push(payment);
            return null;
        });
        // The spoken amount comes from $6.543,00, read as 6543.
        assertTrue(shadowOf(TextToSpeechManager.tts).getLastSpokenText(), shadowOf(TextToSpeechManager.tts).getLastSpokenText().contains("6543"));
        assertEquals(stored + 1, CaptureDatabase.Companion.getDatabase(context).latest(50).size());
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().size());

        GroupBleService service = Robolectric.buildService(GroupBleService.class).get();
        // The same payment, decrypted and sealed again with the member key, now arrives over the
        // Bluetooth path as chunks.
        String sealed = RelayCodec.encrypt(RelayCodec.decrypt(payment.getString("p"), RelayCodec.decodeKey((String) member.get("member_key"))),
                RelayCodec.decodeKey((String) member.get("member_key")));
        for (byte[] chunk : ChunkAssembler.split(sealed, 1, 20)) {
            new AppTask(service, 10, chunk).run();
        }
        // Waits up to 40 s for an empty task, so the chunk handling queued on the service executor
        // has run.
        service.executor.submit(() -> { }).get(40, TimeUnit.SECONDS);
        // Still one new row and one spoken text: the capture that came by push and again by
        // Bluetooth is stored and spoken once.
        assertEquals(stored + 1, CaptureDatabase.Companion.getDatabase(context).latest(50).size());
        assertEquals(1, shadowOf(TextToSpeechManager.tts).getSpokenTextList().size());
    }

    @Test
    public void aLicenceTokenTheKeyDidNotSignIsNotTakenFromTheOwner() throws Exception {
        become(ownerWithMember());
        ((android.app.Application) context).onCreate();
        String key = prefs.getString("member_key", null);
        // A licence message sealed with the member's key and sent on its topic; its token must not
        // be kept as owner_token.
        FirebaseMessaging.sendToTopic(new GroupStore(context).getMemberId(),
                Collections.singletonMap("p", RelayCodec.encrypt(RelayCodec.encodeMessage(new LicenseMessage("e30.e30.e30")), RelayCodec.decodeKey(key))));
        assertFalse(context.getSharedPreferences("saldovoz_license", 0).contains("owner_token"));
    }

    @Test
    public void theOwnersQrCodesAndTestReachTheMember() throws Exception {
        Map<String, Object> member = ownerWithMember();
        // QR codes become packet 2 and the test message packet 3, both sent before the member is
        // swapped in.
        GroupActions.sendToMembers(context, new QrCodesMessage(Collections.singletonMap("NEQUI", "0002010102")));
        JSONObject qr = relayed(2);
        GroupActions.sendToMembers(context, new TestMessage(System.currentTimeMillis()));
        JSONObject test = relayed(3);
        become(member);
        ((android.app.Application) context).onCreate();
        push(qr);
        assertEquals("0002010102", new GroupStore(context).getOwnerQr().get("NEQUI"));
        speaking(() -> {
            push(test);
            return null;
        });
        // The test message yields exactly one notification on the member.
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void aMemberLeavesAndARemovedMemberGetsNoMorePayments() throws Exception {
        Map<String, Object> member = ownerWithMember();
        // Swaps the member in and keeps the owner's prefs to return to.
        Map<String, Object> owner = become(member);
        GroupActions.leave(context);
        // Leaving clears the role at once on the leaving device, before any reply.
        assertEquals(GroupRole.NONE, new GroupStore(context).getRole());
        JSONObject leave = relayed(2);
        become(owner);
        push(leave);
        assertTrue(new GroupStore(context).getMembers().isEmpty());

        // The same member id and key are added back so the owner can remove them, producing the
        // bye as packet 3.
        GroupMember again = new GroupMember((String) member.get("member_id"), (String) member.get("member_key"), "Caja 2", 1L);
        new GroupStore(context).addMember(again);
        GroupActions.removeMember(context, again);
        JSONObject bye = relayed(3);
        become(member);
        ((android.app.Application) context).onCreate();
        push(bye);
        assertEquals(GroupRole.NONE, new GroupStore(context).getRole());
        // The member's saved prefs are restored after the bye, and a payment sealed with its old
        // key is pushed on the bye's topic; the capture count must not change.
        become(member);
        int stored = CaptureDatabase.Companion.getDatabase(context).latest(50).size();
        push(new JSONObject().put("topic", bye.getString("topic")).put("p", RelayCodec.encrypt(RelayCodec.encodeMessage(new PaymentMessage(
                new RemoteCapture("com.nu.production", "Nu", "Recibiste $1.000,00", "", System.currentTimeMillis(), null))),
                RelayCodec.decodeKey((String) member.get("member_key")))));
        assertEquals(stored, CaptureDatabase.Companion.getDatabase(context).latest(50).size());
    }

    @Test
    public void aNewTokenSubscribesTheOwnersGroupTopicAgain() throws Exception {
        GroupActions.createGroup(context, "Tienda Ana");
        // getJoinInfo's first value is used as the group topic and its second as the key that
        // seals joins.
        Pair group = new GroupStore(context).getJoinInfo();
        FirebaseMessaging.getInstance().unsubscribeFromTopic((String) group.getFirst());
        FirebaseMessaging.getInstance().deleteToken();
        // The new token must subscribe the group topic again, or the join below would reach
        // nobody.
        FirebaseMessaging.getInstance().getToken();
        // A join built from a 16-byte id and a 32-byte key, sealed with the group's join key.
        String join = RelayCodec.encodeMessage(new JoinMessage(RelayCodec.encodeUrlSafe(new byte[16]), RelayCodec.encodeUrlSafe(new byte[32]), "Caja 3"));
        FirebaseMessaging.sendToTopic((String) group.getFirst(), Collections.singletonMap("p", RelayCodec.encrypt(join, (byte[]) group.getSecond())));
        assertEquals("Caja 3", new GroupStore(context).getMembers().get(0).memberName);
    }

    @Test
    public void theGroupScreenCreatesAGroupAndShowsItsInviteQr() {
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Driver screen = Driver.of(activity).onText("Grupo").click().onText("Crear un grupo").click();
        assertEquals(GroupRole.OWNER, new GroupStore(context).getRole());
        // With no name given, the group is named after Build.MODEL.
        assertTrue(screen.has("Tu grupo: " + Build.MODEL));
        assertTrue(screen.dump(), screen.dump().contains("Código QR para unirse al grupo"));
    }

    @Test
    public void theOwnersBackupSwitchAsksForAdvertisingAndStartsTheGattServer() throws Exception {
        // Scan and connect are granted up front; advertise is left out so the switch has to ask
        // for it.
        shadowOf((android.app.Application) context).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ownerWithMember();
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Driver screen = Driver.of(activity).onText("Grupo").click();
        // Calls the first Switch's onChange with true, as a tap turning the backup on would.
        stubs.compose.engine.Fn.call1(screen.root().tree().all().stream().filter(n -> "Switch".equals(n.kind)).findFirst().get().onChange, true);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf((android.app.Application) context).grantPermissions("android.permission.BLUETOOTH_ADVERTISE");
        // Grants both requested permissions (0 is PERMISSION_GRANTED) so the owner goes on to
        // start the GATT server.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        // The server is set up on GroupBleServer's handler, which only runs when its looper is
        // idled.
        shadowOf(GroupBleServer.handler.getLooper()).idle();
        // The advertised UUID is name-based from the prefix and the group id, so each group has
        // its own.
        assertEquals(app.util.CommonUtils.nameUuid("milerio-ble-service|", new GroupStore(context).getGroupId()), GroupBleServer.serviceUuid);
    }

    @Test
    public void aMemberAdmittedAfterTheOwnerStoredItsLicenceTokenIsSentIt() throws Exception {
        // Storing the token before the member joins checks that admitting a member sends the
        // licence afterwards, as packet 2.
        context.getSharedPreferences("saldovoz_license", 0).edit().putString("token", "e30.e30.e30").commit();
        Map<String, Object> member = ownerWithMember();
        JSONObject licence = relayed(2);
        // The licence goes to the topic derived from the member id, sealed with the member key.
        assertEquals(RelayCodec.deriveTopic("member", RelayCodec.decodeUrlSafe((String) member.get("member_id"))), licence.getString("topic"));
        assertEquals("e30.e30.e30", ((LicenseMessage) RelayCodec.parseMessage(RelayCodec.decrypt(licence.getString("p"),
                RelayCodec.decodeKey((String) member.get("member_key"))))).token);
    }

    /** The owner's GATT server, recording what it notifies. */
    @Implements(BluetoothGattServer.class)
    public static class RecordingServer extends ShadowBluetoothGattServer {
        /**
         * Notifications are added on the server's handler thread and read on the test thread;
         * static, so the test clears it before use.
         */
        static final List<byte[]> notified = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Implementation
        protected int notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic characteristic, boolean confirm, byte[] value) {
            notified.add(value);
            // Reports success (0) so the server treats each chunk as sent.
            return 0;
        }
    }

    @Test
    @Config(shadows = RecordingServer.class)
    public void theOwnerSendsACaptureOverBluetoothToAMemberThatSaidHello() throws Exception {
        shadowOf((android.app.Application) context).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Map<String, Object> member = ownerWithMember();
        prefs.edit().putBoolean("bluetooth_backup", true).commit();
        // refresh only starts the server because bluetooth_backup is on; the setup runs on its
        // handler.
        GroupBleServer.refresh(context);
        Looper server = GroupBleServer.handler.getLooper();
        shadowOf(server).idle();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:03");
        shadowOf(GroupBleServer.gattServer).notifyConnection(device);
        android.bluetooth.BluetoothGattServerCallback callback = shadowOf(GroupBleServer.gattServer).getGattServerCallback();
        // Writing ENABLE_NOTIFICATION_VALUE to the client config descriptor subscribes the device
        // to the data characteristic.
        callback.onDescriptorWriteRequest(device, 1, GroupBleServer.dataCharacteristic.getDescriptor(GroupBleServer.CLIENT_CONFIG_UUID), false, true, 0,
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        byte[] key = RelayCodec.decodeKey((String) member.get("member_key"));
        // The hello is H, the member id and an encrypted hello with a timestamp, joined by bars
        // and sealed with the member key.
        callback.onCharacteristicWriteRequest(device, 2, GroupBleServer.dataCharacteristic, false, true, 0,
                ("H|" + member.get("member_id") + "|" + RelayCodec.encrypt("hello|" + System.currentTimeMillis(), key)).getBytes(UTF_8));
        shadowOf(server).idle();
        // The hello is accepted only as the member's own, so one device counts as connected.
        assertEquals(1, GroupBleServer.connectedCount.getValue());

        RecordingServer.notified.clear();
        app.async.AppUtils.onCaptureSaved(context, 1L, "com.nu.production", "Nu", "Recibiste $7.654,00 en tu cuenta",
                "Te llegó dinero de Marta Gil.", System.currentTimeMillis(), CaptureSource.values()[0]);
        ChunkAssembler assembler = new ChunkAssembler();
        String whole = null;
        // Each notified chunk is fed to the assembler and acknowledged with onNotificationSent so
        // the next one is sent; i counts chunks taken, up to 200.
        for (int i = 0; whole == null && i < 200; i++) {
            shadowOf(server).idle();
            if (RecordingServer.notified.size() > i) {
                whole = assembler.accept(RecordingServer.notified.get(i));
                callback.onNotificationSent(device, 0);
            } else {
                // The next chunk hasn't arrived yet, so i steps back and the same index is tried
                // again after 10 ms.
                i--;
                Thread.sleep(10);
            }
        }
        // The reassembled text is decrypted with the member key and must parse as the payment for
        // this capture.
        PaymentMessage payment = (PaymentMessage) RelayCodec.parseMessage(RelayCodec.decrypt(whole, key));
        assertEquals("Te llegó dinero de Marta Gil.", payment.capture.body);
    }

    @Test
    public void aWelcomedMemberWithBluetoothBackupFindsTheOwnerAndSaysHello() throws Exception {
        shadowOf((android.app.Application) context).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Map<String, Object> member = ownerWithMember();
        JSONObject welcome = relayed(1);
        become(member);
        prefs.edit().putBoolean("bluetooth_backup", true).commit();
        // Receiving the welcome with the backup on starts GroupBleService, checked below.
        push(welcome);
        Intent started = shadowOf((android.app.Application) context).getNextStartedService();
        assertEquals(GroupBleService.class.getName(), started.getComponent().getClassName());

        GroupBleService service = Robolectric.buildService(GroupBleService.class, started).create().startCommand(0, 1).get();
        Looper worker = service.workerHandler.getLooper();
        shadowOf(worker).idle();
        android.bluetooth.le.ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        // A scan result for the owner's device, with RSSI −50, makes the service connect to it.
        scan.onScanResult(1, new android.bluetooth.le.ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:04"), null, -50, 0L));
        shadowOf(worker).idle();
        shadowOf(Looper.getMainLooper()).idle();
        android.bluetooth.BluetoothGatt gatt = service.gatt;
        android.bluetooth.BluetoothGattService owner = new android.bluetooth.BluetoothGattService(service.serviceUuid, 0);
        // Properties 0x18 are write (0x08) and notify (0x10); permission 0x10 is write.
        BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(service.dataUuid, 0x18, 0x10);
        // Descriptor permissions 0x11 are read (0x01) and write (0x10).
        data.addDescriptor(new BluetoothGattDescriptor(GroupBleService.clientConfigUuid, 0x11));
        owner.addCharacteristic(data);
        shadowOf(gatt).addDiscoverableService(owner);
        shadowOf(gatt).allowCharacteristicNotification(data);
        android.bluetooth.BluetoothGattCallback callback = shadowOf(gatt).getGattCallback();
        // Status 0 is success and state 2 is connected; each callback is handled on the worker, so
        // its looper is idled after each.
        callback.onConnectionStateChange(gatt, 0, 2);
        shadowOf(worker).idle();
        // The order connected, MTU 185, services found, descriptor written is the order in which
        // the member reaches its hello.
        callback.onMtuChanged(gatt, 185, 0);
        shadowOf(worker).idle();
        callback.onServicesDiscovered(gatt, 0);
        shadowOf(worker).idle();
        callback.onDescriptorWrite(gatt, data.getDescriptor(GroupBleService.clientConfigUuid), 0);
        shadowOf(worker).idle();
        // The member writes the same hello format the owner test sends: H, member id, then the
        // sealed hello text.
        String[] hello = new String(shadowOf(gatt).getLatestWrittenBytes(), UTF_8).split("\\|");
        assertEquals("H", hello[0]);
        assertEquals(member.get("member_id"), hello[1]);
        assertTrue(RelayCodec.decrypt(hello[2], RelayCodec.decodeKey((String) member.get("member_key"))).startsWith("hello|"));
    }
}
