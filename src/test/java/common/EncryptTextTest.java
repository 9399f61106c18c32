/*
 * Seals a secret with encryptText and opens it with a plain AES/GCM cipher under the keystore key.
 * This pins the sealed layout: unwrapped Base64 of a 12-byte IV, followed by the ciphertext and a
 * 128-bit tag.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;
import androidkeystore.AndroidKeyStoreProvider;
import app.security.KeystoreSupport;
import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account secret is sealed under the keystore key in the form the account store opens. */
@RunWith(RobolectricTestRunner.class)
public class EncryptTextTest {
    @Before
    public void keystore() {
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void theSealedSecretOpensWithTheKeystoreKeyAndIsNeverTheSameTwice() throws Exception {
        String sealed = EncryptTextKt.encryptText("abcdefghijklmnop");
        // The same input sealed twice gives different output, so each sealing uses a new IV.
        assertNotEquals(sealed, EncryptTextKt.encryptText("abcdefghijklmnop"));

        byte[] combined = Base64.decode(sealed, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, KeystoreSupport.getOrCreateKeystoreKey(), new GCMParameterSpec(128, combined, 0, 12));
        // The 16-character secret gives 12 + 16 + 16 = 44 bytes.
        assertEquals("abcdefghijklmnop", new String(cipher.doFinal(combined, 12, combined.length - 12), StandardCharsets.UTF_8));
    }
}
