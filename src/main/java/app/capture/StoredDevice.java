/*
 * A record of a device's token, device id, merchant id and label, with equality over all four
 * fields and a toString that lists them in constructor order. The constructor stores its arguments
 * without checks.
 */
package app.capture;

import app.util.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class StoredDevice implements AuthResult {
    public final String deviceId;
    public final String label;
    public final String merchantId;
    public final String token;

    public StoredDevice(String token, String deviceId, String merchantId, String label) {
        this.token = token;
        this.deviceId = deviceId;
        this.merchantId = merchantId;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredDevice)) {
            return false;
        }
        StoredDevice storedDevice = (StoredDevice) other;
        if (!Intrinsics.areEqual(this.token, storedDevice.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, storedDevice.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, storedDevice.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, storedDevice.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines token, deviceId and merchantId through DataClassSupport.combineHash with multiplier 31 and adds the
        // hash of label.
        return this.label.hashCode() + DataClassSupport.combineHash(DataClassSupport.combineHash(this.token.hashCode() * 31, 31, this.deviceId), 31, this.merchantId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoredDevice(token=");
        sb.append(this.token);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", merchantId=");
        sb.append(this.merchantId);
        sb.append(", label=");
        return r.a_2.g(sb, this.label, ")");
    }
}
