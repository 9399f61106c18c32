/*
 * Four distinct instances, sms, notification, manual and other, each created once at class load.
 * No equals is declared, so they compare by identity.
 */
package app.capture;

public final class SourceKind {
    public static final SourceKind manual;
    public static final SourceKind notification;
    public static final SourceKind other;
    public static final SourceKind sms;

    static {
        SourceKind sourceKind = new SourceKind();
        sms = sourceKind;
        SourceKind sourceKind2 = new SourceKind();
        notification = sourceKind2;
        SourceKind sourceKind3 = new SourceKind();
        manual = sourceKind3;
        SourceKind sourceKind4 = new SourceKind();
        other = sourceKind4;
    }
}
