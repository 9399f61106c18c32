/*
 * Stands in for androidx.activity.result.ActivityResult (androidx.activity, not served); the object is
 * also its R8 name e.a_2.
 */
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult extends e.a_2 {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
