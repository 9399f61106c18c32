/*
 * Stands in for androidx.activity.result.ActivityResult under its R8 name: the result code and data
 * an activity handed back. The real-named ActivityResult extends it.
 */
package e;

import android.content.Intent;

public class a_2 {
    private final int resultCode;
    private final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
