/*
 * Three distinct instances created once at class load, one per provider source. No equals is
 * declared, so they compare by identity.
 */
package app.capture;

public final class ProviderKind implements PaymentSource {
    public static final ProviderKind bancolombiaSource;
    public static final ProviderKind nequiSource;
    public static final ProviderKind nuSource;
    // The outcomes of deleting a stored device (DeleteDeviceTask).
    public static final ProviderKind DELETED = new ProviderKind();
    public static final ProviderKind UNAUTHORIZED = new ProviderKind();
    public static final ProviderKind FAILED = new ProviderKind();

    static {
        ProviderKind providerKind = new ProviderKind();
        nuSource = providerKind;
        ProviderKind providerKind2 = new ProviderKind();
        nequiSource = providerKind2;
        ProviderKind providerKind3 = new ProviderKind();
        bancolombiaSource = providerKind3;
    }
}
