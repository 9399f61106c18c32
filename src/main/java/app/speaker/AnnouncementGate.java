/*
 * The announcement gate shared by every path that speaks a payment (bank-app notices, the speaker
 * service, SMS and e-mail). shouldAnnounce answers false when the same bank key and amount was
 * let through less than WINDOW_MS ago, whichever source saw it, so one payment seen twice or on
 * two channels is spoken once; otherwise it records the payment and answers true. The task
 * runners reach the same instance as EmailAnnouncementGate.instance.shouldNotify.
 */
package app.speaker;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AnnouncementGate {
    public static final long WINDOW_MS = 120000L;
    public static final EmailAnnouncementGate instance = new EmailAnnouncementGate();
    /** "key|amount" of each announced payment and when it was let through. */
    public final Map<String, Long> announced = new LinkedHashMap<>();

    public final synchronized boolean shouldAnnounce(String key, long amountMinor, String source, long nowMs) {
        Iterator<Long> times = this.announced.values().iterator();
        while (times.hasNext()) {
            if (nowMs - times.next() >= WINDOW_MS) {
                times.remove();
            }
        }
        String payment = key + "|" + amountMinor;
        if (this.announced.containsKey(payment)) {
            return false;
        }
        this.announced.put(payment, nowMs);
        return true;
    }
}
