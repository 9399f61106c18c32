/*
 * The switch map DeviceBadge reads to choose a badge letter and colours: case 1 for Nequi, 2 for
 * Bancolombia and 3 for Nu, indexed by the provider's ordinal so the cases do not follow the enum order.
 */
package screens;

import app.capture.AccountConstants;

public final class DeviceKindMappings {
    public static final int[] $SwitchMap$pairing$DeviceKind = new int[AccountConstants.values().length];

    static {
        $SwitchMap$pairing$DeviceKind[AccountConstants.NEQUI.ordinal()] = 1;
        $SwitchMap$pairing$DeviceKind[AccountConstants.BANCOLOMBIA.ordinal()] = 2;
        $SwitchMap$pairing$DeviceKind[AccountConstants.NU.ordinal()] = 3;
    }
}
