/*
 * The devices linked to the user's account, as the account screen's device section
 * (ScreenComposablesKt.DeviceListSection) receives them.
 */
package devices;

import java.util.List;

public final class DeviceList {
    public final List devices;

    public DeviceList(List devices) {
        this.devices = devices;
    }
}
