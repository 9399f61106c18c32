/*
 * Stands in for Compose UI's text LocaleList: its locales (getLocaleList()), iterable.
 */
package androidx.compose.ui.text.intl;

import java.util.Iterator;
import java.util.List;

public final class LocaleList implements Iterable<Locale> {
    private final List<Locale> localeList;

    public LocaleList(List<Locale> localeList) {
        this.localeList = localeList;
    }

    public List<Locale> getLocaleList() {
        return localeList;
    }

    @Override
    public Iterator<Locale> iterator() {
        return localeList.iterator();
    }
}
