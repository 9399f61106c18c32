/*
 * Stands in for BouncyCastle's org.bouncycastle.crypto.params.Ed25519PublicKeyParameters under its
 * R8 name. The real class is final, so this holds one and hands it to the signer.
 */
package f4;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;

public final class u_2 {
    public final Ed25519PublicKeyParameters key;

    public u_2(byte[] publicKey) {
        this.key = new Ed25519PublicKeyParameters(publicKey, 0);
    }
}
