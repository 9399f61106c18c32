/*
 * Seals the e-mail account's secret for the "password" preference in the form
 * EmailAccountStore.getAccount opens: Base64 (no wrap) of a fresh 12-byte GCM IV followed by the
 * AES-GCM ciphertext with its 128-bit tag, under KeystoreSupport's keystore key.
 */
package common

import android.util.Base64
import app.security.KeystoreSupport
import javax.crypto.Cipher

fun encryptText(plain: String): String {
	val cipher = Cipher.getInstance("AES/GCM/NoPadding")
	cipher.init(Cipher.ENCRYPT_MODE, KeystoreSupport.getOrCreateKeystoreKey())
	val sealed = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
	return Base64.encodeToString(cipher.iv + sealed, Base64.NO_WRAP)
}
