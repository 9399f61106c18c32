/*
 * Checks how AppUtils.nextConnectionState folds scanning, connection and reset steps into the link
 * button's state, with each result fed back in as the next input.
 */
package app.ble.status;

import static org.junit.Assert.assertEquals;

import app.async.AppUtils;

import org.junit.Test;

/** The speaker's link state follows its link events; a retry scan after a drop keeps the drop showing. */
public class LinkStateTest {

    @Test
    public void aRetryScanKeepsTheDropUntilTheNextConnectAttempt() {
        ButtonState s = AppUtils.nextConnectionState(ButtonState.IDLE, ScanningStep.SCANNING);
        assertEquals(ButtonState.CONNECTING, s);
        s = AppUtils.nextConnectionState(AppUtils.nextConnectionState(s, ConnectionStep.CONNECTING), ConnectionStep.READY);
        assertEquals(ButtonState.CONNECTED, s);
        // After a drop, a scan step leaves DISCONNECTED in place; only a connecting step moves it
        // on, and a reset takes CONNECTED back to IDLE.
        assertEquals(ButtonState.DISCONNECTED, AppUtils.nextConnectionState(ButtonState.DISCONNECTED, ScanningStep.SCANNING));
        assertEquals(ButtonState.CONNECTING, AppUtils.nextConnectionState(ButtonState.DISCONNECTED, ConnectionStep.CONNECTING));
        assertEquals(ButtonState.IDLE, AppUtils.nextConnectionState(ButtonState.CONNECTED, LinkReset.EMPTY));
    }
}
