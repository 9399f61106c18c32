/*
 * What the display provisioning screen shows: the step, the displays found by the scan, the name
 * of the display being provisioned and the error of a failed attempt. copy keeps each field whose
 * bit is set in mask (1 step, 2 devices, 4 name, 8 error) and takes the given value otherwise.
 */
package app.ble;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PairingUiState {
    public final PairingStep step;
    public final List<FoundDisplay> devices;
    public final String deviceName;
    public final PairingError error;

    public PairingUiState(PairingStep step, List<FoundDisplay> devices, String deviceName, PairingError error) {
        this.step = step;
        this.devices = devices;
        this.deviceName = deviceName;
        this.error = error;
    }

    /** The mask names the defaulted fields, devices (2) and error (8): none found, no error. */
    public PairingUiState(PairingStep step, String deviceName, int mask) {
        this(step, Collections.emptyList(), deviceName, null);
    }

    public static PairingUiState copy(PairingUiState self, PairingStep step, List<FoundDisplay> devices, String deviceName, PairingError error, int mask) {
        return new PairingUiState((mask & 1) != 0 ? self.step : step, (mask & 2) != 0 ? self.devices : devices,
                (mask & 4) != 0 ? self.deviceName : deviceName, (mask & 8) != 0 ? self.error : error);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairingUiState)) {
            return false;
        }
        PairingUiState that = (PairingUiState) other;
        return step == that.step && devices.equals(that.devices) && Objects.equals(deviceName, that.deviceName) && error == that.error;
    }

    @Override
    public int hashCode() {
        return Objects.hash(step, devices, deviceName, error);
    }
}
