/*
 * An R8-merged helper class of the app. Its Firebase topic member is here: unsubscribeFromTopic is
 * the wrapper of appsupport.AppUtils under this class's name; renderRetryButton is the composable of a
 * text button labelled "retry" that runs the given action. The app code that shares the class is
 * added with its job.
 */
package common;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AppUtils {
    private AppUtils() {
    }

    public static void unsubscribeFromTopic(Context context, String topic) {
        appsupport.AppUtils.unsubscribeFromTopic(context, topic);
    }

    public static void renderRetryButton(Function0 onRetry, M.p_2 composer, int changed) {
        J.C0_2.g(onRetry, null, false, null, null, null, null, null, null, U.f_2.b(-1180297021, (Function3) (scope, content, flags) -> {
            J.D1_2.b(s2.a_2.d0(co.milerio.app.R.string.retry, (M.p_2) content), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (M.p_2) content, 0, 0, 131070);
            return Unit.INSTANCE;
        }, composer), composer, 805306368, 510);
    }
}
