/*
 * An R8-merged helper class of the app. Its Firebase topic member is here: unsubscribeFromTopic is
 * the wrapper of appsupport.AppUtils under this class's name. The app code that shares the class is
 * added with its job.
 */
package common;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    public static void unsubscribeFromTopic(Context context, String topic) {
        appsupport.AppUtils.unsubscribeFromTopic(context, topic);
    }
}
