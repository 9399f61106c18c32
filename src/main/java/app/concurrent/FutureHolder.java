/*
 * PairingStore's holder of its side data. The inner holder wraps the PairingStore and writes the
 * display entries into its preferences; the outer holder wraps the inner one and loads the device
 * record registered through e-mail validation (the "email_validation" preferences that
 * EmailTokenStore writes), whose device id PairingStore.getDeviceId hands on.
 */
package app.concurrent;

import app.capture.EmailTokenStore;
import app.capture.PairingStore;
import app.capture.RegisteredDevice;

public final class FutureHolder {
    public final Object delegate;

    public FutureHolder(Object delegate) {
        this.delegate = delegate;
    }

    private PairingStore store() {
        return (PairingStore) (delegate instanceof FutureHolder ? ((FutureHolder) delegate).delegate : delegate);
    }

    public final void putString(String key, String value) {
        store().prefs.edit().putString(key, value).apply();
    }

    /** The registered device, or null while none is stored. */
    public final RegisteredDevice loadTarget() {
        String deviceId = new EmailTokenStore(store().appContext).preferences.getString("device_id", null);
        return deviceId == null ? null : new RegisteredDevice(deviceId);
    }
}
