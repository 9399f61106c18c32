/*
 * The e-mail path's name for the announcement gate: AdvertiseListener.instance is a HandlerHolder,
 * and shouldNotify is shouldAnnounce (bank key, amount, source label, time).
 */
package app.speaker;

public final class HandlerHolder extends AdvertiseListener {

    public final boolean shouldNotify(String key, long amountMinor, String label, long nowMs) {
        return shouldAnnounce(key, amountMinor, label, nowMs);
    }
}
