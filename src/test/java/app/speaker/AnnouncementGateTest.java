package app.speaker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The announcement gate lets one payment (bank key and amount) through once per window, from any source. */
public class AnnouncementGateTest {

    @Test
    public void theSameBankAndAmountIsLetThroughOncePerWindow() {
        AnnouncementGate gate = new AnnouncementGate();
        long t = 1_741_190_100_000L;
        assertTrue(gate.shouldAnnounce("nequi", 5_000_000L, "com.nequi.MobileApp", t));
        assertFalse(gate.shouldAnnounce("nequi", 5_000_000L, "nequi", t + 30_000L));
        assertTrue(gate.shouldAnnounce("nequi", 4_000_000L, "com.nequi.MobileApp", t + 30_000L));
        assertTrue(gate.shouldAnnounce("nu", 5_000_000L, "com.nu.production", t + 30_000L));
        assertTrue(gate.shouldAnnounce("nequi", 5_000_000L, "com.nequi.MobileApp", t + AnnouncementGate.WINDOW_MS));
    }
}
