/*
 * Keeps pairing state in the "qr_libre_pairing" shared preferences: this device's own name,
 * 16-byte secret and service UUID, the paired peer's details, an outgoing frame counter, the audio
 * role and per-slot payment codes. Secrets are written through PaymentHelpersKt.encryptWithPairingKey and read
 * back through readSecret, which decrypts "v2:" values and re-encrypts plain ones on first read.
 * getOrCreateLocalPairing builds a local pairing only when getLocalPairing finds no valid one.
 * Replacing the local secret or changing the role drops the frame counters, so numbering restarts
 * at 1.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.ble.status.PairingPayload;
import app.ble.status.PairingCodes;
import app.concurrent.FutureHolder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PairingStore {
   public final Context appContext;
   public final SharedPreferences prefs;
   public final FutureHolder pairingWriter;
   /**
    * Slots getBrebSlot accepts; a stored slot outside this list falls back to NEQUI.
    */
   public static final List supportedSlots = CollectionsKt.listOf(AccountConstants.NEQUI, AccountConstants.BANCOLOMBIA, AccountConstants.NU);

   public PairingStore(Context context) {
      this.appContext = context.getApplicationContext();
      this.prefs = context.getApplicationContext().getSharedPreferences("qr_libre_pairing", 0);
      // Display and device-id data go through this holder: getDeviceId reads from it via
      // loadTarget, and saveDisplayAddress writes through its delegate.
      this.pairingWriter = new FutureHolder(new FutureHolder(this));
   }

   public static SharedPreferences.Editor clearPeerKeys(SharedPreferences.Editor editor) {
      // Drops the peer pairing together with both frame counters, so a new peer never inherits the
      // old numbering; the caller still has to apply or commit the returned editor.
      return editor.remove("peer_name").remove("peer_secret").remove("peer_uuid").remove("peer_address").remove("frame_counter").remove("last_frame_counter");
   }

   public final boolean isAnnounceLocal() {
      // True unless the stored value is exactly "false", so a missing value or any other text
      // counts as enabled.
      return Intrinsics.areEqual(this.prefs.getString("announce_local", null), "false") ^ true;
   }

   public final String getDefaultBrebCode() {
      return this.getBrebCode(this.getBrebSlot());
   }

   public final String getBrebCode(AccountConstants slot) {
      // Each slot has its own key, built from the slot's key text.
      String key = "breb_code_".concat(slot.key);
      SharedPreferences prefs = this.prefs;
      String code = null;
      String stored = prefs.getString(key, null);
      if (stored == null) {
         // Older installs kept a single code for the default slot
         if (slot == AccountConstants.NEQUI) {
            stored = prefs.getString("breb_code", null);
         } else {
            stored = null;
         }
      }

      if (stored != null) {
         String trimmed = StringsKt.trim(stored).toString();
         // Only trimmed codes from 8 to 4096 characters are returned; for example, a 5-character
         // stored value yields null, as a missing one does.
         if (trimmed != null && trimmed.length() >= 8 && trimmed.length() <= 4096) {
            code = trimmed;
         }
      }

      return code;
   }

   /** Stores the Bre-B code of a bank slot under breb_code_<slot>. */
   public final void setBrebCode(AccountConstants slot, String code) {
      this.prefs.edit().putString("breb_code_".concat(slot.key), code).apply();
   }

   public final String getDeviceId() {
      RegisteredDevice target = this.pairingWriter.loadTarget();
      // Null when the holder has no target loaded.
      return target != null ? target.deviceId : null;
   }

   /**
    * Returns the local pairing only when every part is valid: a non-blank name, a secret that
    * decodes to exactly 16 bytes and a parseable UUID. Any failed check gives null, which lets
    * getOrCreateLocalPairing generate a fresh pairing.
    */
   public final PairingPayload getLocalPairing() {
      SharedPreferences prefs = this.prefs;
      PairingPayload payload = null;
      String name = prefs.getString("local_name", null);
      if (name != null) {
         if (StringsKt.isBlank(name)) {
            name = null;
         }

         if (name != null) {
            String secret = this.readSecret("local_secret");
            if (secret != null) {
               byte[] decoded = null;
               try {
                  decoded = Base64.getUrlDecoder().decode(secret);
               } catch (IllegalArgumentException e) {
                  // malformed secret is treated as missing
               }

               // A secret that is not Base64url or not 16 bytes long counts as absent.
               if (decoded == null || decoded.length != 16) {
                  secret = null;
               }

               if (secret != null) {
                  byte[] secretBytes = null;
                  try {
                     // Decoding again cannot fail here, since the same text already decoded above.
                     secretBytes = Base64.getUrlDecoder().decode(secret);
                  } catch (IllegalArgumentException e) {
                     // malformed secret is treated as missing
                  }

                  if (secretBytes != null) {
                     String uuid = prefs.getString("local_uuid", null);
                     if (uuid != null) {
                        try {
                           UUID.fromString(uuid);
                        } catch (IllegalArgumentException e) {
                           uuid = null;
                        }

                        if (uuid != null) {
                           payload = new PairingPayload(name, secretBytes, uuid, 1);
                        }
                     }
                  }
               }
            }
         }
      }

      return payload;
   }

   public final PairingPayload getOrCreateLocalPairing(String deviceName) {
      PairingPayload existing = this.getLocalPairing();
      if (existing != null) {
         return existing;
      } else {
         // A blank device name falls back to "MileRio", and any name is cut to at most 64
         // characters.
         String name = StringsKt.take(StringsKt.isBlank(deviceName) ? "MileRio" : deviceName, 64);
         byte[] localSecret = new byte[16];
         PairingCodes.random.nextBytes(localSecret);
         String uuid = UUID.randomUUID().toString();
         PairingPayload created = new PairingPayload(name, localSecret, uuid, 1);
         String encodedSecret = Base64.getUrlEncoder().withoutPadding().encodeToString(localSecret);
         SharedPreferences.Editor editor = this.prefs.edit().putString("local_name", name);
         // If encryption yields null, the plain Base64url text is stored instead; readSecret
         // encrypts it on its next successful read.
         String encryptedSecret = PaymentHelpersKt.encryptWithPairingKey(encodedSecret);
         // A new secret resets both frame counters, so the first frame sent under it is numbered
         // 1.
         editor.putString("local_secret", encryptedSecret != null ? encryptedSecret : encodedSecret).putString("local_uuid", uuid).remove("frame_counter").remove("last_frame_counter").apply();
         return created;
      }
   }

   /**
    * Synchronized so two callers cannot read the same stored value and hand out the same number.
    */
   public final synchronized long nextFrameCounter() {
      long current = this.prefs.getLong("frame_counter", 0L);
      long next;
      // Zero, negative or Long.MAX_VALUE restarts at 1; for example, stored 41 gives 42 and stored
      // Long.MAX_VALUE gives 1 instead of overflowing.
      if (current > 0L && current != Long.MAX_VALUE) {
         next = current + 1L;
      } else {
         next = 1L;
      }

      // commit writes synchronously, so a number is returned only after it has been persisted; a
      // failed write throws and hands out no number.
      if (this.prefs.edit().putLong("frame_counter", next).commit()) {
         return next;
      } else {
         throw new IllegalStateException("frame counter not persisted");
      }
   }

   /**
    * Same validation chain as getLocalPairing, but the secret is kept as text in the returned
    * PairedPeer, not as bytes.
    */
   public final PairedPeer getPeerPairing() {
      SharedPreferences prefs = this.prefs;
      String name = prefs.getString("peer_name", null);
      if (name != null) {
         if (StringsKt.isBlank(name)) {
            name = null;
         }

         if (name != null) {
            String secret = this.readSecret("peer_secret");
            if (secret != null) {
               byte[] decoded = null;
               try {
                  decoded = Base64.getUrlDecoder().decode(secret);
               } catch (IllegalArgumentException e) {
                  // malformed secret is treated as missing
               }

               if (decoded == null || decoded.length != 16) {
                  secret = null;
               }

               if (secret != null) {
                  String uuid = prefs.getString("peer_uuid", null);
                  if (uuid != null) {
                     try {
                        UUID.fromString(uuid);
                     } catch (IllegalArgumentException e) {
                        uuid = null;
                     }

                     if (uuid != null) {
                        String storedAddress = prefs.getString("peer_address", null);
                        String address = storedAddress != null && !StringsKt.isBlank(storedAddress) ? storedAddress : null;
                        return new PairedPeer(name, secret, uuid, address);
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   // Values prefixed "v2:" hold Base64 of a 12-byte IV followed by AES-GCM ciphertext;
   // plain values are returned as-is and re-stored encrypted.
   public final String readSecret(String key) {
      SharedPreferences prefs = this.prefs;
      String stored = prefs.getString(key, null);
      if (stored == null) {
         return null;
      }

      // A value without the "v2:" prefix is treated as plain text: it is returned unchanged, and
      // an encrypted copy replaces it in storage when encryption succeeds.
      if (!StringsKt.startsWith(stored, "v2:", false)) {
         String encrypted = PaymentHelpersKt.encryptWithPairingKey(stored);
         if (encrypted != null) {
            prefs.edit().putString(key, encrypted).apply();
         }

         return stored;
      }

      if (StringsKt.startsWith(stored, "v2:", false)) {
         Object result;
         try {
            // Flag 2 is android.util.Base64.NO_WRAP; the decoded bytes are the IV followed by
            // ciphertext.
            byte[] payload = android.util.Base64.decode(StringsKt.removePrefix(stored, "v2:"), 2);
            // At least one byte must follow the 12-byte IV; a shorter value fails and ends as
            // null.
            if (payload.length <= 12) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            byte[] iv = ArraysKt.copyOfRange(payload, 0, 12);
            byte[] cipherText = ArraysKt.copyOfRange(payload, 12, payload.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE, and 128 is the GCM tag length in bits, so a changed
            // ciphertext or a different key makes doFinal throw.
            cipher.init(2, PaymentHelpersKt.getOrCreatePairingKey(), new GCMParameterSpec(128, iv));
            byte[] plain = cipher.doFinal(cipherText);
            result = new String(plain, Charsets.UTF_8);
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }

         // Any failure in decoding or decryption turns into null, so callers see a broken
         // encrypted value the same as a missing one.
         stored = (String) (!(result instanceof Result.Failure) ? result : null);
      }

      return stored;
   }

   public final AudioRoute getRole() {
      String stored = this.prefs.getString("role", null);
      AudioRoute role;
      // The hash comparison is only a fast precheck; the equals call decides, and anything other
      // than "SPEAKER", including a missing value, gives CAPTURE.
      if (stored != null && stored.hashCode() == -1290540065 && stored.equals("SPEAKER")) {
         role = AudioRoute.SPEAKER;
      } else {
         role = AudioRoute.CAPTURE;
      }

      return role;
   }

   public final synchronized boolean clearPairing() {
      // Removes only this device's pairing and the counters; peer keys stay until clearPeerKeys
      // runs.
      return this.prefs.edit().remove("local_name").remove("local_secret").remove("local_uuid").remove("frame_counter").remove("last_frame_counter").commit();
   }

   public final void saveDisplayAddress(String address, String label) {
      FutureHolder writer = this.pairingWriter;
      String trimmedAddress = StringsKt.trim(address).toString();
      // An address that is empty after trimming makes the whole call do nothing.
      if (trimmedAddress.length() <= 0) {
         trimmedAddress = null;
      }

      if (trimmedAddress != null) {
         String trimmedLabel = StringsKt.trim(label).toString();
         if (trimmedLabel.length() <= 0) {
            trimmedLabel = null;
         }

         // A blank label falls back to the address itself; for example, address " 12 " with label
         // "" stores "12" as both.
         String displayLabel = trimmedLabel == null ? trimmedAddress : trimmedLabel;
         FutureHolder store = (FutureHolder) writer.delegate;
         store.putString("display_address", trimmedAddress);
         store.putString("display_label", displayLabel);
         // Writing null for the id clears any earlier one.
         store.putString("display_id", null);
      }
   }

   public final AccountConstants getBrebSlot() {
      AccountConstants.Companion companion = AccountConstants.Companion;
      SharedPreferences prefs = this.prefs;
      AccountConstants slot = null;
      String stored = prefs.getString("breb_slot", null);
      // An unknown key gives null from fromKey, and both that and an unsupported slot end at the
      // NEQUI default.
      AccountConstants parsed = companion.fromKey(stored);
      if (parsed != null) {
         if (supportedSlots.contains(parsed)) {
            slot = parsed;
         }

         if (slot != null) {
            return slot;
         }
      }

      slot = AccountConstants.NEQUI;
      return slot;
   }

   public final void setRole(AudioRoute role) {
      // Computed before the write, since getRole reads the value that is about to change.
      boolean changed = this.getRole() != role;
      SharedPreferences.Editor editor = this.prefs.edit().putString("role", role.name());
      if (changed) {
         // Switching role discards the peer pairing and both frame counters in the same edit.
         clearPeerKeys(editor);
      }

      editor.apply();
   }
}
