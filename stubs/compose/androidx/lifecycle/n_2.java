/*
 * Stands in for androidx.lifecycle.Lifecycle.Event under its obfuscated name: each constant wraps the real
 * Lifecycle.Event of lifecycle-common.
 */
package androidx.lifecycle;

public final class n_2 {
    public static final n_2 ON_RESUME = new n_2(Lifecycle.Event.ON_RESUME);

    public final Lifecycle.Event event;

    private n_2(Lifecycle.Event event) { this.event = event; }
}
