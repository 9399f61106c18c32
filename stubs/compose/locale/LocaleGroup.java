/*
 * Stands in for Compose UI's text LocaleList under the project's invented name: its locales, iterable.
 */
package locale;

import java.util.Iterator;
import java.util.List;

import app.locale.LocaleKey;

public final class LocaleGroup implements Iterable<LocaleKey> {
    public final List<LocaleKey> locales;

    public LocaleGroup(List<LocaleKey> locales) {
        this.locales = locales;
    }

    @Override
    public Iterator<LocaleKey> iterator() {
        return locales.iterator();
    }
}
