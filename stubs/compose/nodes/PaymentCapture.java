/*
 * Stands in for a Compose runtime internal under an invented name: the object the holders in nodes/ keep
 * (only built).
 */
package nodes;

public final class PaymentCapture {
}
