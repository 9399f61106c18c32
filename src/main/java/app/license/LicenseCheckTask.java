/*
 * run works through a fixed sequence on the thread that calls it. It gets a token for the device
 * id, parses it and matches its device hash, then stores it and increments
 * LicenseManager.licenseState. When the token is new and this device is a group owner, it sends
 * the token to the members through relays and GroupBleServer. Each branch ends in a single
 * callback call with true or false.
 */
package app.license;

import app.ble2.GroupBleServer;
import app.ble2.GroupMember;
import app.ble2.GroupRole;
import app.ble2.GroupStore;
import app.ble2.LicenseMessage;
import app.ble2.RelayCodec;
import app.ble2.RelayPacket;
import app.ble2.RelaySender;

import app.ui2.ScreenComposablesKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Background task that looks up the license token for this device and checks that its
 * claims belong to this device. On success the token and check time are stored; if the
 * token changed and this device owns a group, the token is passed on to the members.
 * The callback receives whether the check succeeded.
 */
public final class LicenseCheckTask implements Runnable {
   public final Context context;
   public final SharedPreferences prefs;
   /**
    * The time value written under "last_check" on success.
    */
   public final long lastCheck;
   public final Function1 callback;

   public LicenseCheckTask(Context context, SharedPreferences prefs, long lastCheck, Function1 callback) {
      this.context = context;
      this.prefs = prefs;
      this.lastCheck = lastCheck;
      this.callback = callback;
   }

   @Override
   public final void run() {
      Context ctx = this.context;
      // field read triggers LicenseManager's class initialization
      ExecutorService executor = LicenseManager.executor;
      String token = null;
      // Any exception from the device id lookup or the fetch leaves token null, which ends in a
      // false callback.
      try {
         String deviceId = LicenseManager.deviceId(ctx);
         token = LicenseManager.fetchToken(deviceId);
      } catch (Exception e) {
         // a failed lookup leaves the token unset
      }

      LicenseClaims claims = null;
      if (token != null) {
         LicenseClaims parsed = ScreenComposablesKt.parseLicenseToken(token);
         if (parsed != null) {
            String did = LicenseManager.deviceId(ctx);
            // Claims are accepted only when parsing succeeds and deviceHash equals the device id
            // string exactly.
            if (parsed.deviceHash.equals(did)) {
               claims = parsed;
            }
         }
      }

      Function1 cb = this.callback;
      if (token != null && claims != null) {
         SharedPreferences p = this.prefs;
         // The stored token is read before the edit below overwrites it. An identical token
         // therefore skips distribution to members.
         boolean sameToken = Intrinsics.areEqual(p.getString("token", null), token);

         p.edit()
                 .putString("token", token)
                 .putLong("last_check", this.lastCheck)
                 .apply();
         MutableStateFlow sf = LicenseManager.licenseState;
         Number cur = (Number) sf.getValue();
         // Each successful check raises the shared counter by one, even when the token is
         // unchanged, so anything comparing its value sees every success.
         sf.setValue(cur.intValue() + 1);

         if (!sameToken) {
            GroupStore store = new GroupStore(ctx);
            if (store.getRole() == GroupRole.OWNER) {
               // The token sent to members is read again from the application context's
               // preferences file, not taken from the local variable.
               String token2 = ctx.getApplicationContext()
                       .getSharedPreferences("saldovoz_license", 0)
                       .getString("token", null);
               if (token2 != null) {
                  List members = store.getMembers();
                  if (!members.isEmpty()) {
                     LicenseMessage msgObj = new LicenseMessage(token2);
                     String payload = RelayCodec.encodeMessage(msgObj);
                     List relays = RelaySender.relayUrls;

                     // one relay packet per member whose id and key both decode
                     List packets = new ArrayList();
                     for (Iterator it = members.iterator(); it.hasNext(); ) {
                        GroupMember mem = (GroupMember) it.next();
                        RelayPacket pkt = null;
                        byte[] mId = RelayCodec.decodeUrlSafe(mem.memberId);
                        if (mId != null) {
                           byte[] mKey = RelayCodec.decodeUrlSafe(mem.memberKey);
                           if (mKey != null) {
                              String memberTopic = RelayCodec.deriveTopic("member", mId);
                              String encrypted = RelayCodec.encrypt(payload, mKey);
                              // Each packet holds 604800, a topic derived from the member id, and
                              // the payload encrypted with that member's own key.
                              pkt = new RelayPacket(604800, memberTopic, encrypted);
                           }
                        }
                        if (pkt != null) {
                           packets.add(pkt);
                        }
                     }

                     // The relay list may be empty if no member decoded. The same encoded payload,
                     // not the per-member ciphertext, is then passed to
                     // GroupBleServer.sendMessage.
                     RelaySender.sendToRelays(packets, new K1.a_2(14));
                     UUID charUuid = GroupBleServer.clientConfigUuid;
                     GroupBleServer.sendMessage(ctx, payload);
                  }
               }
            }
         }
         cb.invoke(true);
      } else {
         // Reached when there is no token, parsing fails or the device hash differs. Nothing is
         // stored in these cases.
         cb.invoke(false);
      }
   }
}
