/*
 * Stands in for androidx.activity.result.ActivityResultLauncher (androidx.activity, not served); each
 * launcher is also its R8 name c.g_2, whose v is launch.
 */
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityResultLauncher<I> implements c.g_2 {
    public void launch(I input) {
        launch(input, null);
    }

    public abstract void launch(I input, ActivityOptionsCompat options);

    public abstract void unregister();

    public abstract ActivityResultContract<I, ?> getContract();

    @Override
    @SuppressWarnings("unchecked")
    public final void v(Object input) {
        launch((I) input);
    }
}
