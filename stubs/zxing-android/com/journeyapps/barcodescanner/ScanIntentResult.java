/*
 * Stands in for zxing-android-embedded's com.journeyapps.barcodescanner.ScanIntentResult (an AAR, not used
 * here): what the scanner activity handed back; getContents() is null when the scan was cancelled.
 */
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;

public final class ScanIntentResult {
    private final String contents;

    ScanIntentResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }

    public static ScanIntentResult parseActivityResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new ScanIntentResult(intent.getStringExtra("SCAN_RESULT"));
        }
        return new ScanIntentResult(null);
    }
}
