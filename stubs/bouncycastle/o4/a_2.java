/*
 * Stands in for BouncyCastle's package-private Ed25519Signer.Buffer under its R8 name: the message
 * is written into this buffer, and a(key, signature) verifies it through the public
 * org.bouncycastle.crypto.signers.Ed25519Signer.
 */
package o4;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.signers.Ed25519Signer;

public final class a_2 extends ByteArrayOutputStream {
    public final synchronized boolean a(f4.u_2 publicKey, byte[] signature) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(false, publicKey.key);
        signer.update(buf, 0, count);
        boolean valid = signer.verifySignature(signature);
        reset();
        return valid;
    }
}
