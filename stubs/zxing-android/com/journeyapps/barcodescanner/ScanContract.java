/*
 * Stands in for zxing-android-embedded's com.journeyapps.barcodescanner.ScanContract (an AAR, not used
 * here): a ScanOptions in, the scanner's ScanIntentResult out.
 */
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class ScanContract extends ActivityResultContract<ScanOptions, ScanIntentResult> {
    @Override
    public Intent createIntent(Context context, ScanOptions input) {
        return input.createScanIntent(context);
    }

    @Override
    public ScanIntentResult parseResult(int resultCode, Intent intent) {
        return ScanIntentResult.parseActivityResult(resultCode, intent);
    }
}
