/*
 * Stands in for BouncyCastle's org.bouncycastle.crypto.CryptoServicesRegistrar under its R8 name:
 * field a is its services-constraints holder, whose get() hands on to
 * CryptoServicesRegistrar.getServicesConstraints().
 */
package l4;

import java.util.function.Supplier;

import org.bouncycastle.crypto.CryptoServicesConstraints;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class d_2 {
    public static final Supplier<c_2> a = () -> {
        CryptoServicesConstraints constraints = CryptoServicesRegistrar.getServicesConstraints();
        return constraints::check;
    };

    private d_2() {
    }
}
