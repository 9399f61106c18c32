/*
 * How a capture reached the database. rawValue is what the source column and group relays hold;
 * "notification" is the column default. lookup gives the static lookups their instance form.
 */
package app.capture;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum CaptureSource {
    NOTIFICATION("notification"),
    SMS("sms"),
    EMAIL("email"),
    IMPORTED("imported");

    public static final List<CaptureSource> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final CaptureLookup lookup = new CaptureLookup();

    public final String rawValue;

    CaptureSource(String rawValue) {
        this.rawValue = rawValue;
    }
}
