/*
 * BleConnector's companion: hands out the one connector of the process, made on first use from the
 * application context (get and getInstance are the same call under its two names). refresh starts
 * the speaker service when the stored role and pairing allow it.
 */
package app.draw;

import android.content.Context;

import app.ble.BleConnector;
import audio.SpeakerLauncher;

public final class ConnectorCompanion {
    public final BleConnector get(Context context) {
        BleConnector connector = BleConnector.instance;
        if (connector == null) {
            synchronized (this) {
                connector = BleConnector.instance;
                if (connector == null) {
                    connector = new BleConnector(context.getApplicationContext());
                    BleConnector.instance = connector;
                }
            }
        }
        return connector;
    }

    public final BleConnector getInstance(Context context) {
        return get(context);
    }

    public static void refresh(Context context) {
        SpeakerLauncher.startSpeakerIfNeeded(context);
    }
}
