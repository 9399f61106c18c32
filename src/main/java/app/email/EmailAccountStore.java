/*
 * Reads and writes the monitored email account in a private SharedPreferences file named
 * email_account. The address, enabled flag and provider set are stored directly. The password is
 * stored AES-GCM encrypted under a keystore key and is decrypted only inside getAccount. The
 * setters record each poll's outcome, such as the last check time, reading, error and message uid,
 * for later reads.
 */
package app.email;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.capture.AccountConstants;
import app.capture.CaptureLookup;
import app.mail.MailProviderLookup;
import app.security.KeystoreSupport;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

/** The monitored account: address, provider choice, and the encrypted app password. */
public final class EmailAccountStore {

    public final SharedPreferences prefs;

    public EmailAccountStore(Context context) {
        this.prefs = context.getSharedPreferences("email_account", 0);
    }

    public final String getAddress() {
        String string = this.prefs.getString("address", null);
        if (string == null || StringsKt.isBlank(string)) {
            return null;
        }
        return string;
    }

    public final boolean isEnabled() {
        return this.prefs.getBoolean("enabled", false);
    }

    /** The stored providers, or the defaults when none were saved. */
    public final Set getProviders() {
        // Only a missing key falls back to the defaults; a stored but empty set does not.
        Set<String> stringSet = this.prefs.getStringSet("providers", null);
        if (stringSet == null) {
            return AccountConstants.DEFAULT_ENABLED;
        }
        ArrayList providers = new ArrayList();
        for (String id : stringSet) {
            // Ids for which CaptureLookup.fromId returns null are skipped rather than failing the
            // whole read.
            AccountConstants provider = CaptureLookup.fromId(id);
            if (provider != null) {
                providers.add(provider);
            }
        }
        return CollectionsKt.toSet(providers);
    }

    public final EmailAccount getAccount() {
        Object result;
        String address = getAddress();
        // Both an address and a stored password are required, and if either is missing the method
        // returns null.
        if (address == null) {
            return null;
        }
        String string = this.prefs.getString("password", null);
        if (string == null) {
            return null;
        }
        try {
            // Stored as Base64 (no wrap): a 12-byte GCM IV followed by the ciphertext.
            byte[] combined = Base64.decode(string, 2);
            // Twelve bytes or fewer cannot hold an IV plus any ciphertext, so the value is treated
            // as unreadable.
            if (combined.length <= 12) {
                result = null;
            } else {
                byte[] iv = ArraysKt.copyOfRange(combined, 0, 12);
                byte[] ciphertext = ArraysKt.copyOfRange(combined, 12, combined.length);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length and the keystore key must
                // match those used to encrypt, or doFinal throws.
                cipher.init(2, KeystoreSupport.getOrCreateKeystoreKey(), new GCMParameterSpec(128, iv));
                byte[] bytes = cipher.doFinal(ciphertext);
                Charset charset = Charsets.UTF_8;
                result = new String(bytes, charset);
            }
        } catch (Throwable th) {
            // Any exception, including a GCM tag mismatch from altered data or a different key, is
            // caught here instead of leaving the method.
            result = ResultKt.createFailure(th);
        }
        // A failure and a null both end as a null account, so callers cannot tell an unreadable
        // password from a missing one.
        Object objOrNull = !(result instanceof Result.Failure) ? result : null;
        String password = (String) objOrNull;
        if (password == null) {
            return null;
        }
        String string2 = this.prefs.getString("mail_provider", null);
        // mail_provider may be absent, in which case a null id is passed to
        // MailProviderLookup.fromId as it is.
        return new EmailAccount(address, password, MailProviderLookup.fromId(string2));
    }

    public final void setLastCheckMs(long ms) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        this.prefs.edit().putLong("last_check_ms", ms).apply();
    }

    public final void setLastReading(String reading) {
        this.prefs.edit().putString("last_reading", reading).apply();
    }

    public final void setLastError(String error) {
        this.prefs.edit().putString("last_error", error).apply();
    }

    public final void setLastUid(long uid) {
        this.prefs.edit().putLong("last_uid", RangesKt.coerceAtLeast(uid, 0L)).apply();
    }
}
