/*
 * Lazily produces a dependency for a SpeakerService when invoke is called. kind selects which one.
 */
package app.speaker;

import app.capture.PairingStore;

import app.ble.BleConnector;

import co.milerio.app.speaker.SpeakerService;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0<Object> {
    public final int kind;
    public final SpeakerService service;

    public ServiceSupplier(SpeakerService speakerService, int i) {
        this.kind = i;
        this.service = speakerService;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SpeakerService speakerService = this.service;
        // Kind 0 builds a new PairingStore; every other kind returns BleConnector.Companion.get
        // for the service.
        switch (i) {
            case 0:
                return new PairingStore(speakerService);
            default:
                return BleConnector.Companion.get(speakerService);
        }
    }
}
