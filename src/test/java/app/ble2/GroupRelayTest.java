/*
 * Tests the owner side of a group relay under Robolectric. A join packet is decrypted with the
 * group's join key, parsed and handed to PagovozUi.joinGroup, which stores the member and sends a
 * welcome through RelaySender. RelaySender.relayUrls is pointed at a local RelayServer, whose
 * recorded packets the tests poll for and decrypt with the member's key. The @Before method writes
 * the owner's group into GroupStore's preferences before each test.
 */
package app.ble2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.capture.CaptureSource;
import common.PagovozUi;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.RelayServer;

/** The owner's side of the group relay: admitting a member and relaying a capture, through the relay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupRelayTest {
    /**
     * Distinct fill bytes keep the join key, member id and member key apart, so decrypting with
     * the wrong one fails; a 32-byte member key is accepted by joinGroup while a 16-byte one is
     * refused.
     */
    private static final byte[] JOIN_KEY = fill(32, 0x22);
    private static final byte[] MEMBER_ID = fill(16, 0x33);
    private static final byte[] MEMBER_KEY = fill(32, 0x44);
    private final Context context = RuntimeEnvironment.getApplication();

    private static byte[] fill(int size, int value) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    @Before
    public void owner() {
        // Writes the owner role, a 16-byte group id, the join key and the owner name straight into
        // GroupStore's preferences, so each test runs as owner of the same group.
        new GroupStore(context).prefs.edit().putString("role", "OWNER").putString("group_id", RelayCodec.encodeUrlSafe(fill(16, 0x11)))
                .putString("join_key", RelayCodec.encodeUrlSafe(JOIN_KEY)).putString("owner_name", "Tienda Ana").apply();
    }

    /** What the owner's push service makes of a packet on its group topic. */
    private boolean receive(String packet, byte[] key) throws Exception {
        // A null from decrypt short-circuits to no message, and anything but a JoinMessage is not
        // admitted, so receive is true only when joinGroup accepts the join.
        String plain = RelayCodec.decrypt(packet, key);
        Message message = plain == null ? null : RelayCodec.parseMessage(plain);
        return message instanceof JoinMessage && PagovozUi.joinGroup(context, (JoinMessage) message);
    }

    private static JSONObject awaitPacket(RelayServer relay) throws InterruptedException {
        // Polls up to 100 times 50 ms, about five seconds, since the packet reaches the server
        // after the call returns; it then requires exactly one packet, so a repeated send fails.
        for (int i = 0; i < 100 && relay.packets.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, relay.packets.size());
        return relay.packets.get(0);
    }

    @Test
    public void memberWithTheInviteIsAdmittedAndWelcomed() throws Exception {
        try (RelayServer relay = new RelayServer()) {
            // Every send in this test goes to the local server only.
            RelaySender.relayUrls = Collections.singletonList(relay.url());
            String join = RelayCodec.encodeMessage(new JoinMessage(RelayCodec.encodeUrlSafe(MEMBER_ID), RelayCodec.encodeUrlSafe(MEMBER_KEY), "Caja 2"));
            // The same join sealed with a wrong 32-byte key must be refused and leave the member
            // list empty.
            assertFalse(receive(RelayCodec.encrypt(join, fill(32, 0x55)), JOIN_KEY));
            assertTrue(new GroupStore(context).getMembers().isEmpty());

            assertTrue(receive(RelayCodec.encrypt(join, JOIN_KEY), JOIN_KEY));
            GroupMember member = new GroupStore(context).getMembers().get(0);
            assertEquals("Caja 2", member.memberName);
            JSONObject packet = awaitPacket(relay);
            // The welcome goes to the topic derived from the member id and is sealed with the
            // member key, not the join key, yet it carries the join key and the owner name.
            assertEquals(RelayCodec.deriveTopic("member", MEMBER_ID), packet.getString("topic"));
            assertNull(RelayCodec.decrypt(packet.getString("p"), JOIN_KEY));
            WelcomeMessage welcome = (WelcomeMessage) RelayCodec.parseMessage(RelayCodec.decrypt(packet.getString("p"), MEMBER_KEY));
            assertEquals("Tienda Ana", welcome.ownerName);
            assertEquals(RelayCodec.encodeUrlSafe(JOIN_KEY), welcome.joinKey);
        }
    }

    @Test
    public void joinWithAShortKeyIsRefused() {
        // A 16-byte member key is refused and no member is stored.
        assertFalse(PagovozUi.joinGroup(context, new JoinMessage(RelayCodec.encodeUrlSafe(MEMBER_ID), RelayCodec.encodeUrlSafe(fill(16, 0x44)), "Caja 2")));
        assertTrue(new GroupStore(context).getMembers().isEmpty());
    }

    @Test
    public void captureIsRelayedToEachMemberSealedWithItsKey() throws Exception {
        // The member is added directly, skipping the join, so the capture has exactly one
        // recipient and one packet to expect.
        new GroupStore(context).addMember(new GroupMember(RelayCodec.encodeUrlSafe(MEMBER_ID), RelayCodec.encodeUrlSafe(MEMBER_KEY), "Caja 2", 1L));
        try (RelayServer relay = new RelayServer()) {
            RelaySender.relayUrls = Collections.singletonList(relay.url());
            // Saving a capture triggers the relay; the packet must decrypt with the member key to
            // a PaymentMessage carrying the body and the source's raw value unchanged.
            app.async.AppUtils.onCaptureSaved(context, 1L, "com.nequi.MobileApp", "Nequi", "Nequi", "ANA PEREZ te envió $15.000", 5L, CaptureSource.values()[0]);
            JSONObject packet = awaitPacket(relay);
            RemoteCapture capture = ((PaymentMessage) RelayCodec.parseMessage(RelayCodec.decrypt(packet.getString("p"), MEMBER_KEY))).capture;
            assertEquals("ANA PEREZ te envió $15.000", capture.body);
            assertEquals(CaptureSource.values()[0].rawValue, capture.source);
        }
    }
}
