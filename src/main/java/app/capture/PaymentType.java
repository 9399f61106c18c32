/*
 * The user's verdict on a capture: a payment or not a payment. rawValue is what the verdict column
 * and the capture frames hold; no verdict is stored as NULL.
 */
package app.capture;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PaymentType {
    PAYMENT("payment"),
    NOT_PAYMENT("not_payment");

    public static final List<PaymentType> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final CaptureLookup lookup = new CaptureLookup();

    public final String rawValue;

    PaymentType(String rawValue) {
        this.rawValue = rawValue;
    }
}
