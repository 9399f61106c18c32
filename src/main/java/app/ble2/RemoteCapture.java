/* A payment notice captured on the owner, as its members receive it; source is a CaptureSource raw value. */
package app.ble2;

public final class RemoteCapture {
    public final String packageName;
    public final String app;
    public final String title;
    public final String body;
    public final long epochMs;
    public final String source;

    public RemoteCapture(String packageName, String app, String title, String body, long epochMs, String source) {
        this.packageName = packageName;
        this.app = app;
        this.title = title;
        this.body = body;
        this.epochMs = epochMs;
        this.source = source;
    }
}
