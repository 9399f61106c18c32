/*
 * Turns a LocaleGroup's LocaleKey entries into a platform LocaleList, keeping the group's order.
 * The list is either wrapped in a LocaleSpan for styled text or set directly as a
 * StyledTextPaint's text locales. Both methods repeat the same collection steps.
 */
package tallera;

import kotlin.collections.CollectionsKt;

import locale.LocaleGroup;
import app.locale.LocaleKey;

import app.text2.StyledTextPaint;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleSpans {
    public static final LocaleSpans INSTANCE = new LocaleSpans();

    public final Object toSpan(LocaleGroup localeGroup) {
        // The initial capacity comes from the group size helper. The gathered locales are turned
        // into a Locale array, which is copied before LocaleList gets it.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeGroup, 10));
        for (LocaleKey localeKey : (List<LocaleKey>) localeGroup.locales) {
            arrayList.add(localeKey.locale);
        }
        Object[] array = arrayList.toArray(new Locale[0]);
        Object[] objArrCopyOf = Arrays.copyOf(array, array.length);
        return new LocaleSpan(new LocaleList((Locale[]) objArrCopyOf));
    }

    public final void applyToEditable(StyledTextPaint styledTextPaint, LocaleGroup localeGroup) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeGroup, 10));
        for (LocaleKey localeKey : (List<LocaleKey>) localeGroup.locales) {
            arrayList.add(localeKey.locale);
        }
        Object[] array = arrayList.toArray(new Locale[0]);
        Object[] objArrCopyOf = Arrays.copyOf(array, array.length);
        // Builds the same locale list as toSpan, but applies it to the paint instead of returning
        // a span.
        styledTextPaint.setTextLocales(new LocaleList((Locale[]) objArrCopyOf));
    }
}
