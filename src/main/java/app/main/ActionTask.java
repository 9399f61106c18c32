/*
 * Holds several unrelated no-argument UI actions in one Function0 and picks which one runs from
 * switchId, with four Object slots carrying the inputs that each branch casts. Branch 0 turns a
 * capture list into a text summary and shares it. Branch 1 records a dismissed update prompt,
 * branch 2 launches a session request and flags failure, and branch 3 forwards to speakText. Any
 * other id resets the voice settings. Callers must fill the slots with the types the chosen branch
 * casts to, or invoke throws ClassCastException.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.async.AppUtils;
import app.capture.Capture;
import app.capture.NoticeParser;
import app.capture.PaymentNotice;
import app.capture.ReleaseInfo;
import app.capture.UpdatePromptStore;
import app.capture.VoiceSettings;
import app.request.Request;
import app.session.Session;
import app.ui2.ScreenComposablesKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0<Object> {
    public final int switchId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Always selects branch 3, putting the context and text in arg0/arg1 and the two float states
     * in arg2/arg3, in the order speakText takes them.
     */
    public ActionTask(Context context, String chooserTitle, MutableFloatState first, MutableFloatState second) {
        this.switchId = 3;
        this.arg0 = context;
        this.arg1 = chooserTitle;
        this.arg2 = first;
        this.arg3 = second;
    }

    /**
     * The parameters do not follow field order: the first two fill arg2 and arg3, the next two
     * fill arg0 and arg1, and i picks the branch. For example, branch 1 expects
     * (UpdatePromptStore, ReleaseInfo, the version state, the boolean state).
     */
    public ActionTask(Object arg2, Object arg3, Object arg0, Object arg1, int i) {
        this.switchId = i;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // The time and the default time zone are read once, so the header timestamp and
                // every per-line date use the same zone.
                long now = System.currentTimeMillis();
                TimeZone timeZone = TimeZone.getDefault();
                List captures = (List) this.arg2;
                ExportLabels labels = (ExportLabels) this.arg3;
                Intrinsics.checkNotNullParameter(timeZone, "timeZone");
                // Locale.ROOT keeps the digits and separators of both date patterns independent of
                // the device language.
                Locale locale = Locale.ROOT;
                SimpleDateFormat shortDay = new SimpleDateFormat("dd/MM/yyyy", locale);
                shortDay.setTimeZone(timeZone);
                SimpleDateFormat timeFmt = new SimpleDateFormat("HH:mm", locale);
                timeFmt.setTimeZone(timeZone);
                // Only the first 150 entries after sorting with CaptureOrder are listed. With 200
                // captures, 50 are left out and reported in the "more" line further down.
                List sorted = CollectionsKt.sortedWith(captures, new CaptureOrder());
                List visible3 = CollectionsKt.take(sorted, 150);
                StringBuilder sb = new StringBuilder();
                sb.append("*");
                sb.append(labels.title);
                sb.append("*\n");
                sb.append(labels.generated);
                sb.append(' ');
                sb.append(shortDay.format(new Date(now)));
                sb.append(' ');
                sb.append(timeFmt.format(new Date(now)));
                sb.append('\n');
                // A day header is written whenever a capture's formatted day differs from the
                // previous one. Because lastDay starts null, the first capture always gets a
                // header. Same-day captures share one header only if the sort keeps them adjacent.
                String lastDay = null;
                Iterator iterator = visible3.iterator();
                while (iterator.hasNext()) {
                    Capture capture = (Capture) iterator.next();
                    Date date = new Date(capture.epochMs);
                    String day = shortDay.format(date);
                    if (!Intrinsics.areEqual(day, lastDay)) {
                        sb.append("\n*");
                        sb.append(day);
                        sb.append("*\n");
                        lastDay = day;
                    }
                    boolean isPayment = AppUtils.isCreditCapture(capture);
                    String body = capture.body;
                    String title = capture.title;
                    // Only credit captures are parsed. If parsing yields null, the line falls back
                    // to the app name and the text preview, as for a non-payment.
                    PaymentNotice pv = isPayment ? NoticeParser.parseNotice(capture.packageName, title, body) : null;
                    sb.append(isPayment ? "✅ " : "❌ ");
                    sb.append(isPayment ? labels.payment : labels.notPayment);
                    sb.append(" · ");
                    sb.append(timeFmt.format(date));
                    sb.append(" · ");
                    String provider;
                    // The provider comes from the parsed notice when it has one, and otherwise
                    // from the capture's app field.
                    if (pv == null || (provider = pv.provider) == null) {
                        provider = capture.app;
                    }
                    sb.append(provider);
                    if (pv == null) {
                        // The body is preferred and the title is used only when the body is blank.
                        // Runs of whitespace, including newlines, collapse to single spaces so
                        // each capture stays on one line.
                        String preview = StringsKt.isBlank(body) ? title : body;
                        Pattern whitespace = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
                        String collapsed = whitespace.matcher(preview).replaceAll(" ");
                        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
                        String cleaned = StringsKt.trim(collapsed).toString();
                        // An empty preview adds nothing. A preview longer than 90 characters is
                        // cut to 90 plus an ellipsis, so 120 characters become 90 followed by "…".
                        if (cleaned.length() > 0) {
                            sb.append(" · ");
                            sb.append(StringsKt.take(cleaned, 90));
                            sb.append(cleaned.length() > 90 ? "…" : "");
                        }
                    } else {
                        sb.append(" · ");
                        sb.append(AppUtils.formatMoneyCents(pv.amountMinor));
                        String payer = pv.payerName;
                        if (payer != null) {
                            sb.append(" · ");
                            sb.append(labels.from);
                            sb.append(' ');
                            sb.append(payer);
                        }
                    }
                    sb.append('\n');
                }
                // labels.more is a format string with one integer argument: the number of sorted
                // captures beyond the 150 that are listed.
                if (sorted.size() > visible3.size()) {
                    sb.append("\n");
                    sb.append(String.format(labels.more, Arrays.copyOf(new Object[]{Integer.valueOf(sorted.size() - visible3.size())}, 1)));
                    sb.append('\n');
                }
                // The totals cover only the listed captures, not those dropped by the 150 limit.
                ArrayList paymentsOnly = new ArrayList();
                Iterator iterator2 = visible3.iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    if (AppUtils.isCreditCapture((Capture) element)) {
                        paymentsOnly.add(element);
                    }
                }
                Iterator iterator3 = paymentsOnly.iterator();
                long total = 0;
                while (iterator3.hasNext()) {
                    Capture payment = (Capture) iterator3.next();
                    PaymentNotice notice = NoticeParser.parseNotice(payment.packageName, payment.title, payment.body);
                    // Each payment is parsed again. One that fails to parse adds 0 to the sum but
                    // is still counted in paymentsOnly.size(). For example, payments of 1000, 2500
                    // and one unparsable notice give a total of 3500 over a count of 3.
                    total += notice != null ? notice.amountMinor : 0L;
                }
                sb.append('\n');
                Object[] objArr = {AppUtils.formatMoneyCents(total), Integer.valueOf(paymentsOnly.size())};
                // labels.total takes the formatted money total as its first argument and the
                // payment count as its second.
                sb.append(String.format(labels.total, Arrays.copyOf(objArr, objArr.length)));
                String text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                Context context = (Context) this.arg0;
                Intrinsics.checkNotNullParameter(context, "context");
                String chooserTitle = (String) this.arg1;
                Intrinsics.checkNotNullParameter(chooserTitle, "chooserTitle");
                // Builds a plain-text SEND intent carrying the summary. createChooser wraps source
                // in a new intent, so the same flag is added to the chooser again below.
                Intent source = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text).addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(source, "addFlags(...)");
                // WhatsApp first; the chooser is only shown when neither package can take the text
                for (String whatsappPackage : CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"})) {
                    try {
                        context.startActivity(new Intent(source).setPackage(whatsappPackage));
                        return Unit.INSTANCE;
                    } catch (ActivityNotFoundException | SecurityException e) {
                        // try the next package
                    }
                }
                // Reached only when both package-targeted starts threw. A failure to start the
                // chooser is caught and discarded, so the method returns Unit either way.
                try {
                    context.startActivity(Intent.createChooser(source, chooserTitle).addFlags(268435456));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            // The latest version is stored under "dismissed_version" before the UI states change.
            // arg0 then receives that version and arg1 becomes true.
            case 1:
                ReleaseInfo release = (ReleaseInfo) this.arg3;
                String version = release.latest;
                UpdatePromptStore store = (UpdatePromptStore) this.arg2;
                Intrinsics.checkNotNullParameter(version, "version");
                store.preferences.edit().putString("dismissed_version", version).apply();
                ((MutableState) this.arg0).setValue(release.latest);
                ((MutableState) this.arg1).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // The failure flag and status are reset before launch so an earlier error is not shown
            // for the new attempt. Only an Exception thrown by launch itself sets failed back to
            // true.
            case 2:
                Session session = (Session) this.arg2;
                Request request = (Request) this.arg3;
                MutableState failed = (MutableState) this.arg0;
                AppUtils.assignBooleanState(failed, false);
                ((MutableState) this.arg1).setValue(StatusKind.NONE);
                try {
                    session.launch(request);
                } catch (Exception e2) {
                    failed.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                ScreenComposablesKt.speakText((Context) this.arg0, (String) this.arg1, (MutableFloatState) this.arg2, (MutableFloatState) this.arg3);
                return Unit.INSTANCE;
            default:
                // Clearing removes every stored voice setting, and the two float states are reset
                // to 1.0 to match. max_volume is read after the clear, so it yields its default of
                // true once the key is gone.
                VoiceSettings settings = (VoiceSettings) this.arg2;
                settings.prefs.edit().clear().apply();
                ((MutableFloatState) this.arg3).setFloatValue(1.0f);
                ((MutableFloatState) this.arg0).setFloatValue(1.0f);
                ((MutableState) this.arg1).setValue(Boolean.valueOf(settings.prefs.getBoolean("max_volume", true)));
                return Unit.INSTANCE;
        }
    }
}
