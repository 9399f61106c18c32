/*
 * Stands in for zxing-android-embedded's com.journeyapps.barcodescanner.ScanIntentResult under the
 * project's invented name (C3.w_2 is the same object under its R8 name): text and value are both
 * getContents(), null when the scan was cancelled.
 */
package app.scan;

public abstract class PairingInput {
    public final String text;
    public final String value;

    protected PairingInput(String contents) {
        this.text = contents;
        this.value = contents;
    }
}
