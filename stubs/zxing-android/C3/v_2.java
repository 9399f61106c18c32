/*
 * Stands in for the R8-merged activity-result contracts under one name, chosen by kind: 0 is
 * zxing-android-embedded's ScanContract (a ScanOptions in, a w_2 scan result out), 4 is
 * ActivityResultContracts.RequestMultiplePermissions and 5 is ActivityResultContracts.RequestPermission.
 */
package C3;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class v_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract permissions;

    public v_2(int kind) {
        this.kind = kind;
        this.permissions = kind == 4 ? new ActivityResultContracts.RequestMultiplePermissions()
                : kind == 5 ? new ActivityResultContracts.RequestPermission() : null;
    }

    public v_2(int kind, boolean unused) {
        this(kind);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return kind == 0 ? ((x_2) input).createScanIntent(context) : permissions.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return kind == 0 ? null : permissions.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return kind == 0 ? w_2.parseActivityResult(resultCode, intent) : permissions.parseResult(resultCode, intent);
    }
}
