/*
 * The history screen's record detail, which the first commit calls as a.a_2.c (an app composable R8
 * merged into that class); it lives here because it draws with ScreenContentLambda's payment chips.
 */
package app.main;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.async.AppUtils;
import app.capture.Capture;
import app.capture.NoticeParser;
import app.capture.PaymentNotice;
import co.milerio.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RecordDetail {
    private RecordDetail() {
    }

    /**
     * The history screen's record detail (a.a_2.c in the first commit's call): a card with a back
     * button, the source app, date and time, the notice's title and text, the amount when the notice
     * parses, and the payment / not-payment chips, whose choice goes to onAction.
     */
    public static void show(Capture record, Function0 onDismiss, Function1 onAction,
            M.p_2 composer, int changed) {
        PaymentNotice notice = NoticeParser.parseNotice(record.packageName, record.title, record.body);
        String when = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date(record.epochMs));
        Function3 body = (scope, c, flags) -> {
            M.p_2 cc = (M.p_2) c;
            J.C0_2.g(onDismiss, null, true, null, null, null, null, null, null,
                    U.f_2.b(-1660279412, new HistoryDialogs(R.string.record_back), cc), cc, 0, 0);
            for (String line : new String[] {record.app, when, record.title, record.body,
                    notice == null ? null : AppUtils.formatMoneyCents(notice.amountMinor)}) {
                if (line != null && !line.isEmpty()) {
                    J.D1_2.b(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cc, 0, 0, 131070);
                }
            }
            return new ScreenContentLambda(record, 0, onAction).invoke(scope, cc, 0);
        };
        p0.c_2.f(null, 0L, 0L, U.f_2.b(-1935271380, body, composer), composer, 3072, 7);
    }
}
