/*
 * The e-mail path's name for the announcement gate: AnnouncementGate.instance is an EmailAnnouncementGate,
 * and shouldNotify is shouldAnnounce (bank key, amount, source label, time).
 */
package app.speaker;

public final class EmailAnnouncementGate extends AnnouncementGate {

    public final boolean shouldNotify(String key, long amountMinor, String label, long nowMs) {
        return shouldAnnounce(key, amountMinor, label, nowMs);
    }
}
