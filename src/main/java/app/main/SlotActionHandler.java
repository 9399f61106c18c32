/*
 * Keeps the account screen's device slot in step with the e-mail validation store ("email_validation",
 * EmailTokenStore): refresh puts the stored device, its token opened with the store's key (IV of 12
 * bytes in front of the AES-GCM text), into the state, or null when none is stored or it cannot be
 * opened.
 */
package app.main;

import android.content.SharedPreferences;
import android.util.Base64;

import app.capture.EmailTokenStore;
import app.capture.StoredDevice;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import androidx.compose.runtime.MutableState;

public final class SlotActionHandler {
    public final EmailTokenStore store;
    public final MutableState device;

    public SlotActionHandler(EmailTokenStore store, MutableState device) {
        this.store = store;
        this.device = device;
    }

    public final void refresh() {
        SharedPreferences prefs = store.preferences;
        String sealed = prefs.getString("token", null);
        StoredDevice stored = null;
        if (sealed != null) {
            try {
                byte[] bytes = Base64.decode(sealed, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, EmailTokenStore.getOrCreateKey(), new GCMParameterSpec(128, bytes, 0, 12));
                String token = new String(cipher.doFinal(Arrays.copyOfRange(bytes, 12, bytes.length)), StandardCharsets.UTF_8);
                stored = new StoredDevice(token, prefs.getString("device_id", ""), prefs.getString("merchant_id", ""),
                        prefs.getString("device_label", ""));
            } catch (Exception e) {
                stored = null;
            }
        }
        device.setValue(stored);
    }
}
