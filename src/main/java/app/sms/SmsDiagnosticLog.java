/*
 * Keeps a short rolling history of message-handling diagnostics as one JSON array string under
 * "entries" in SharedPreferences. record builds a new entry, parses the stored array, drops older
 * entries for the same app, keeps up to five of the rest, and writes the new entry first.
 * Constructor mode 1 instead opens another preferences file and clears it once, guarded by a
 * marker file in the no-backup directory.
 */
package app.sms;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;


import kotlin.Result.Failure;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ranges.RangesKt;

public final class SmsDiagnosticLog {
    public final SharedPreferences prefs;

    public SmsDiagnosticLog(Context context, int mode) {
        if (mode != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.prefs = context.getApplicationContext().getSharedPreferences("milerio_sms_diag", 0);
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.prefs = sharedPreferences;
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // Clearing happens only when this call creates the marker file and the preferences are not
        // empty. Once the marker exists, stored values are left alone.
        if (file.exists()) {
            return;
        }
        try {
            if (file.createNewFile()) {
                boolean empty;
                synchronized (this) {
                    empty = sharedPreferences.getAll().isEmpty();
                }
                if (empty) {
                    return;
                }
                synchronized (this) {
                    sharedPreferences.edit().clear().commit();
                }
            }
        } catch (IOException e) {
            // An I/O failure while creating the marker is swallowed. The message is read only when
            // debug logging is enabled for the tag, and nothing else is done with it.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                e.getMessage();
            }
        }
    }

    public void record(DiagnosticOutcome outcome, String smsApp, List senders, List phones, String detail) {
        try {
            Intrinsics.checkNotNullParameter(detail, "detail");
            // Phone numbers get a "tel:" prefix and are placed after the senders, which keeps them
            // apart from sender names in the summary.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(phones, 10));
            Iterator it = phones.iterator();
            while (it.hasNext()) {
                arrayList.add("tel:" + ((String) it.next()));
            }
            // The items are joined with " · ", each one passed through SmsCallbacks kind 1 so that
            // format characters become visible, and the result is cut to 200 characters.
            String str = StringsKt.take(CollectionsKt.joinToString(CollectionsKt.plus(senders, arrayList), " · ", "", "", -1, "...", new SmsCallbacks(1, this)), 200);
            JSONObject jsonObjectPut = new JSONObject().put("at", System.currentTimeMillis()).put("outcome", outcome.name()).put("app", smsApp).put("senders", str).put("detail", StringsKt.take(detail, 300));
            SharedPreferences sharedPreferences = this.prefs;
            String string = sharedPreferences.getString("entries", null);
            Iterable iterable = CollectionsKt.emptyList();
            // With no stored value the history stays empty. Malformed JSON is caught below and
            // also leaves it empty, so a corrupt store gets overwritten instead of failing record.
            if (string != null) {
                try {
                    JSONArray jSONArray = new JSONArray(string);
                    IntRange indexRange = RangesKt.until(0, jSONArray.length());
                    ArrayList arrayList2 = new ArrayList();
                    IntIterator it2 = indexRange.iterator();
                    while (it2.hasNext()) {
                        JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(it2.nextInt());
                        SmsDiagnostic smsDiagnostic = null;
                        if (jSONObjectOptJSONObject != null) {
                            Object outcome2;
                            try {
                                String outcomeName = jSONObjectOptJSONObject.optString("outcome");
                                Intrinsics.checkNotNullExpressionValue(outcomeName, "optString(...)");
                                outcome2 = DiagnosticOutcome.valueOf(outcomeName);
                            } catch (Throwable th) {
                                outcome2 = ResultKt.createFailure(th);
                            }
                            // An item is skipped if it is not a JSON object or if its outcome name
                            // is not a DiagnosticOutcome constant. Other fields fall back to ""
                            // and 0 through optString and optLong.
                            if (outcome2 instanceof Failure) {
                                outcome2 = null;
                            }
                            DiagnosticOutcome diagnosticOutcome = (DiagnosticOutcome) outcome2;
                            if (diagnosticOutcome != null) {
                                long jOptLong = jSONObjectOptJSONObject.optLong("at");
                                String strOptString = jSONObjectOptJSONObject.optString("app");
                                Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                                String strOptString2 = jSONObjectOptJSONObject.optString("senders");
                                Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                                String strOptString3 = jSONObjectOptJSONObject.optString("detail");
                                Intrinsics.checkNotNullExpressionValue(strOptString3, "optString(...)");
                                smsDiagnostic = new SmsDiagnostic(jOptLong, diagnosticOutcome, strOptString, strOptString2, strOptString3);
                            }
                        }
                        if (smsDiagnostic != null) {
                            arrayList2.add(smsDiagnostic);
                        }
                    }
                    iterable = arrayList2;
                } catch (Exception unused) {
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : iterable) {
                // The app's new entry replaces all of its earlier ones.
                if (!((SmsDiagnostic) obj).smsApp.equals(smsApp)) {
                    arrayList3.add(obj);
                }
            }
            // Example: stored entries for apps A, B, C, D, E, F and a new entry for B. B is
            // dropped, A, C, D, E, F are kept, and the written array is the new B followed by
            // those five, so at most six entries are stored.
            Iterable iterableTaken = CollectionsKt.take(arrayList3, 5);
            JSONArray jSONArrayPut = new JSONArray().put(jsonObjectPut);
            Iterator it3 = iterableTaken.iterator();
            while (it3.hasNext()) {
                SmsDiagnostic smsDiagnostic2 = (SmsDiagnostic) it3.next();
                jSONArrayPut.put(new JSONObject().put("at", smsDiagnostic2.atMs).put("outcome", smsDiagnostic2.outcome.name()).put("app", smsDiagnostic2.smsApp).put("senders", smsDiagnostic2.senders).put("detail", smsDiagnostic2.detail));
            }
            // apply updates the in-memory preferences at once and writes to disk later, so a later
            // record in the same process reads this result.
            sharedPreferences.edit().putString("entries", jSONArrayPut.toString()).apply();
        } catch (Throwable thrown) {
            // Any failure, including the null check on detail, reaches the caller unchanged.
            // Because storing is the last step, nothing partial is written.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
