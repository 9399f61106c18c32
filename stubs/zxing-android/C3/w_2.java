/*
 * Stands in for zxing-android-embedded's com.journeyapps.barcodescanner.ScanIntentResult under its R8
 * name (app.scan.PairingInput is the same object under the project's name): what the scanner
 * activity handed back. a = getContents(), null when the scan was cancelled.
 */
package C3;

import android.app.Activity;
import android.content.Intent;

public final class w_2 extends app.scan.PairingInput {
    public final String a;
    public final String formatName;
    public final Intent originalIntent;

    private w_2(String contents, String formatName, Intent originalIntent) {
        super(contents);
        this.a = contents;
        this.formatName = formatName;
        this.originalIntent = originalIntent;
    }

    public static w_2 parseActivityResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new w_2(intent.getStringExtra("SCAN_RESULT"), intent.getStringExtra("SCAN_RESULT_FORMAT"), intent);
        }
        return new w_2(null, null, intent);
    }
}
