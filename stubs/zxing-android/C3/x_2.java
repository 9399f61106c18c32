/*
 * Stands in for zxing-android-embedded's com.journeyapps.barcodescanner.ScanOptions under an R8 name:
 * a = the extras added to the scan intent, b = the wanted barcode formats. createScanIntent makes the
 * scanner's intent from them.
 */
package C3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class x_2 {
    public static final String ACTION = "com.google.zxing.client.android.SCAN";
    public static final String CAPTURE_ACTIVITY = "com.journeyapps.barcodescanner.CaptureActivity";
    public final HashMap<String, Object> a = new HashMap<>();
    public List<String> b;

    public Intent createScanIntent(Context context) {
        Intent intent = new Intent(ACTION).setClassName(context, CAPTURE_ACTIVITY);
        if (b != null) {
            intent.putExtra("SCAN_FORMATS", String.join(",", b));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        for (Map.Entry<String, Object> extra : a.entrySet()) {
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
