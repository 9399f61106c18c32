/*
 * Stands in for zxing-android-embedded's com.journeyapps.barcodescanner.ScanOptions (an AAR, not used
 * here): the wanted barcode formats and the extras added to the scan intent; createScanIntent makes the
 * scanner's intent from them.
 */
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the scanner's intent from the wanted formats, joined with commas, and from the extra
 * values, each copied by type; unlike the library's ScanOptions, this stub always targets
 * CaptureActivity and has no setters for prompt, camera or beep.
 */
public class ScanOptions {
    private static final String ACTION = "com.google.zxing.client.android.SCAN";
    private static final String CAPTURE_ACTIVITY = "com.journeyapps.barcodescanner.CaptureActivity";
    private final Map<String, Object> moreExtras = new HashMap<>();
    private Collection<String> desiredBarcodeFormats;

    public Map<String, ?> getMoreExtras() {
        return moreExtras;
    }

    public ScanOptions setDesiredBarcodeFormats(Collection<String> desiredBarcodeFormats) {
        this.desiredBarcodeFormats = desiredBarcodeFormats;
        return this;
    }

    public Intent createScanIntent(Context context) {
        Intent intent = new Intent(ACTION).setClassName(context, CAPTURE_ACTIVITY);
        if (desiredBarcodeFormats != null) {
            intent.putExtra("SCAN_FORMATS", String.join(",", desiredBarcodeFormats));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        for (Map.Entry<String, Object> extra : moreExtras.entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Integer) {
                intent.putExtra(extra.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(extra.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(extra.getKey(), (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(extra.getKey(), (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(extra.getKey(), (Bundle) value);
            } else {
                intent.putExtra(extra.getKey(), String.valueOf(value));
            }
        }
        return intent;
    }
}
