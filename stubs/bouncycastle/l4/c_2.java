/*
 * Stands in for BouncyCastle's org.bouncycastle.crypto.CryptoServicesConstraints under its R8 name.
 */
package l4;

import org.bouncycastle.crypto.CryptoServicesConstraints;

public interface c_2 extends CryptoServicesConstraints {
}
