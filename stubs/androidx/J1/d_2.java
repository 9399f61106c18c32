/*
 * Stands in for an R8-named library singleton that its one caller (ScreenComposablesKt.syncSharedInstance,
 * itself never called) does not identify: m.g(context) = the companion's getInstance(context), one
 * instance per application context; d = the instance's lock; e = its sync step, which has nothing to
 * bring up to date here.
 */
package J1;

import android.content.Context;

public final class d_2 {
    public static final Companion m = new Companion();
    public final Object d = new Object();
    private final Context context;

    private d_2(Context context) {
        this.context = context;
    }

    public final void e() {
    }

    public static final class Companion {
        private d_2 instance;

        public synchronized d_2 g(Context context) {
            Context applicationContext = context.getApplicationContext();
            if (instance == null || instance.context != applicationContext) {
                instance = new d_2(applicationContext);
            }
            return instance;
        }
    }
}
