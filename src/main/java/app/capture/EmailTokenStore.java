/*
 * Keeps an email-validation pairing in the private preferences file "email_validation". The token
 * is encrypted under an AES-GCM key held in AndroidKeyStore, while the device id, merchant id and
 * label are stored as plain strings. save creates the key lazily through getOrCreateKey and writes
 * nothing if encryption fails, and wipe clears the preferences and then deletes the key. Its alias
 * differs from the one in PaymentHelpersKt, so wiping here leaves the pairing key untouched.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.Result;
import kotlin.ResultKt;

/** Persistent store of the email validation pairing; the token is kept encrypted with a keystore key. */
public final class EmailTokenStore {
    public final SharedPreferences preferences;

    public EmailTokenStore(Context context) {
        preferences = context.getSharedPreferences("email_validation", Context.MODE_PRIVATE);
    }

    /**
     * Returns false and leaves earlier values in place when the token cannot be encrypted;
     * otherwise all fields go through one editor. apply updates the in-memory preferences at once
     * and writes to disk in the background, so true does not mean the file has been written.
     */
    public final boolean save(StoredDevice stored) {
        String token = stored.token;
        Object result;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The cipher picks the IV itself at init instead of receiving one, so every save
            // encrypts with an IV of the provider's choosing.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            byte[] bytes = token.getBytes(Charsets.UTF_8);
            byte[] sealed = cipher.doFinal(bytes);
            byte[] iv = cipher.getIV();
            // IV is stored in front of the ciphertext
            result = Base64.encodeToString(ArraysKt.plus(iv, sealed), Base64.NO_WRAP);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        String encrypted = (String) (result instanceof Result.Failure ? null : result);
        if (encrypted == null) {
            return false;
        }
        preferences.edit()
                .putString("token", encrypted)
                .putString("device_id", stored.deviceId)
                .putString("merchant_id", stored.merchantId)
                .putString("device_label", stored.label)
                .putLong("last_seq", RangesKt.coerceAtLeast(0L, 0L))
                .apply();
        return true;
    }

    /**
     * Preferences are cleared before the key is deleted, so even if the keystore step throws, the
     * stored ciphertext and identifiers are already gone. Keystore errors are handed to ResultKt.createFailure
     * and the method returns normally.
     */
    public final void wipe() {
        preferences.edit().clear().apply();
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias("milerio-email-validation")) {
                keyStore.deleteEntry("milerio-email-validation");
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    /**
     * Follows the same lookup-or-generate flow as the pairing key, but under its own alias.
     * Deleting this key in wipe leaves any earlier ciphertext without a key, and the next save
     * generates a new one.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry existingEntry = keyStore.getEntry("milerio-email-validation", null);
        KeyStore.SecretKeyEntry secretEntry = existingEntry instanceof KeyStore.SecretKeyEntry
                ? (KeyStore.SecretKeyEntry) existingEntry
                : null;
        if (secretEntry != null) {
            return secretEntry.getSecretKey();
        }

        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore");
        generator.init(
                new KeyGenParameterSpec.Builder(
                        "milerio-email-validation",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build());
        return generator.generateKey();
    }
}
