/*
 * Packs three single-argument callbacks behind one function type, chosen by kind. Kind 0 reads a
 * string extra from a Bundle, kind 1 makes invisible format characters visible for the diagnostic
 * log, and any other kind opens a URL. The payload carries what each kind needs: the Bundle, the
 * log, or a Context.
 */
package app.sms;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import app.callback.UnaryFunction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.text.StringsKt;

import co.milerio.app.notifications.MileRioNotificationListener;

import java.util.Locale;

public final class SmsCallbacks implements UnaryFunction {
    public final int kind;
    public final Object payload;

    public SmsCallbacks(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds kind 0 with the bundle as payload; the listener argument is not kept.
     */
    public SmsCallbacks(MileRioNotificationListener mileRioNotificationListener, Bundle bundle) {
        this.kind = 0;
        this.payload = bundle;
    }

    @Override
    public final Object apply2(Object it) {
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                String key = (String) it;
                int i = MileRioNotificationListener.RESERVED;
                Intrinsics.checkNotNullParameter(key, "key");
                Bundle bundle = (Bundle) payload;
                // A missing value, a null value and any exception while reading all end as an
                // empty string, so this kind never returns null.
                try {
                    CharSequence charSequence = bundle.getCharSequence(key);
                    it = charSequence != null ? charSequence.toString() : null;
                } catch (Throwable th) {
                    it = ResultKt.createFailure(th);
                }
                String str = (String) (it instanceof Failure ? null : it);
                return str == null ? "" : str;
            case 1:
                String it2 = (String) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                ((SmsDiagnosticLog) payload).getClass();
                // Replaces format characters with a visible code point marker.
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < it2.length(); i2++) {
                    char cCharAt = it2.charAt(i2);
                    // Type 16 is Character.FORMAT, the category of invisible characters such as
                    // zero-width and directional marks. Each such character is replaced by "⟨U+",
                    // its hex code in upper case passed through formatHexDigits, and char 10217 to
                    // close the marker. For example, U+200B becomes a marker built from "200B".
                    if (Character.getType(cCharAt) == 16) {
                        sb.append("⟨U+");
                        String hexString = Integer.toHexString(cCharAt);
                        Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");
                        String upperCase = hexString.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        sb.append(StringsKt.padStart(upperCase, 4, '0'));
                        sb.append((char) 10217);
                    } else {
                        sb.append(cCharAt);
                    }
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            default:
                String url = (String) it;
                Intrinsics.checkNotNullParameter(url, "url");
                // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which an activity start from a
                // non-activity context needs. A failure such as having no handler for the URL is
                // swallowed, and Unit is returned either way.
                try {
                    ((Context) payload).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
