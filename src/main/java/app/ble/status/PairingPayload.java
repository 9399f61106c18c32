/*
 * Immutable holder for what a pairing exchange yields. Because secret is a byte array, equality
 * and hashing use Arrays.equals and Arrays.hashCode, so two payloads with separate arrays holding
 * the same bytes are equal.
 */
package app.ble.status;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decoded pairing payload: the advertised device name, the shared pairing
 * secret, the BLE service UUID and the payload format version.
 */
public final class PairingPayload {
    public final String deviceName;
    public final byte[] secret;
    public final String serviceUuid;
    public final int version;

    public PairingPayload(String deviceName, byte[] secret, String serviceUuid, int version) {
        this.deviceName = deviceName;
        // The array is stored as passed, without a copy, so later changes the caller makes to it
        // are visible through this field.
        this.secret = secret;
        this.serviceUuid = serviceUuid;
        this.version = version;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairingPayload)) return false;
        PairingPayload that = (PairingPayload) other;
        if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) return false;
        if (!Arrays.equals(this.secret, that.secret)) return false;
        if (!Intrinsics.areEqual(this.serviceUuid, that.serviceUuid)) return false;
        if (this.version != that.version) return false;
        return true;
    }
    @Override public int hashCode() {
        // deviceName and serviceUuid are hashed by direct calls, so both must be non-null when
        // hashCode runs.
        int result = deviceName.hashCode();
        result = 31 * result + Arrays.hashCode(secret);
        result = 31 * result + serviceUuid.hashCode();
        result = 31 * result + Integer.hashCode(version);
        return result;
    }
    @Override public String toString() {
        // Arrays.toString writes the bytes as a signed decimal list in brackets, such as [1, -2,
        // 3].
        String secretStr = java.util.Arrays.toString(secret);
        return "PairingPayload(deviceName=" + deviceName + ", secret=" + secretStr
                + ", serviceUuid=" + serviceUuid + ", version=" + version + ")";
    }
}
