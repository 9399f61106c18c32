/*
 * Reads what the e-mail watch left for the e-mail screens: loadAll gives the payments read from bank
 * e-mails (the captures of source EMAIL, newest first, at most LIMIT) as EmailObservation rows, with
 * the capture id as seq, the app's label as provider, the amount NoticeParser reads from the capture,
 * the ISO date of the capture and its verdict as status; fetchStatus gives the watch's last error,
 * else its last reading (prefs "email_account"), else null. Both read the device's own stores only.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class EmailDatabaseHelper {
    public static final int LIMIT = 50;
    public final CaptureDatabase database;
    public final SharedPreferences prefs;

    public EmailDatabaseHelper(Context context) {
        this.database = CaptureDatabase.Companion.getDatabase(context);
        this.prefs = context.getSharedPreferences("email_account", 0);
    }

    public static List<EmailObservation> loadAll(EmailDatabaseHelper helper) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT);
        List<EmailObservation> out = new ArrayList<>();
        for (Capture capture : helper.database.latest(LIMIT * 4)) {
            if (capture.source != CaptureSource.EMAIL) continue;
            PaymentNotice notice = NoticeParser.parseNotice(capture.packageName, capture.title, capture.body);
            out.add(new EmailObservation(capture.id, capture.app, notice == null ? 0L : notice.amountMinor, "COP",
                    iso.format(new Date(capture.epochMs)), capture.verdict == null ? null : capture.verdict.name()));
            if (out.size() == LIMIT) break;
        }
        return out;
    }

    public static String fetchStatus(EmailDatabaseHelper helper) {
        String error = helper.prefs.getString("last_error", null);
        return error != null ? error : helper.prefs.getString("last_reading", null);
    }
}
