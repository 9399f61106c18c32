/*
 * The common type of the ProviderKind instances. It declares nothing: ProviderKind only needs a
 * shared supertype for its constants.
 */
package app.capture;

public interface PaymentSource {
}
