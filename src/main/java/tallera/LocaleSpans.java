/*
 * Turns a Compose LocaleList's locales into a platform LocaleList, keeping their order.
 * The list is either wrapped in a LocaleSpan for styled text or set directly as a
 * StyledTextPaint's text locales. Both methods repeat the same collection steps.
 */
package tallera;

import kotlin.collections.CollectionsKt;


import app.text2.StyledTextPaint;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleSpans {
    public static final LocaleSpans INSTANCE = new LocaleSpans();

    public final Object toSpan(androidx.compose.ui.text.intl.LocaleList localeList) {
        // The initial capacity comes from the group size helper. The gathered locales are turned
        // into a Locale array, which is copied before LocaleList gets it.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        for (androidx.compose.ui.text.intl.Locale locale : localeList.getLocaleList()) {
            arrayList.add(locale.locale);
        }
        Object[] array = arrayList.toArray(new Locale[0]);
        Object[] objArrCopyOf = Arrays.copyOf(array, array.length);
        return new LocaleSpan(new LocaleList((Locale[]) objArrCopyOf));
    }

    public final void applyToEditable(StyledTextPaint styledTextPaint, androidx.compose.ui.text.intl.LocaleList localeList) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        for (androidx.compose.ui.text.intl.Locale locale : localeList.getLocaleList()) {
            arrayList.add(locale.locale);
        }
        Object[] array = arrayList.toArray(new Locale[0]);
        Object[] objArrCopyOf = Arrays.copyOf(array, array.length);
        // Builds the same locale list as toSpan, but applies it to the paint instead of returning
        // a span.
        styledTextPaint.setTextLocales(new LocaleList((Locale[]) objArrCopyOf));
    }
}
