/*
 * The bank-provider catalogue. packageName (equal to key and slug) is the synthetic package under
 * which SMS and e-mail captures of a bank are stored, so NoticeParser finds them again with
 * CaptureLookup.findByPackageName; secondaryPackage is the bank's own app, and altPackage is the
 * app whose notices carry the raw bank text that NoticeParser's Bancolombia patterns read. senders
 * are the official SMS senders (empty: not accepted by SMS) and patterns the SMS credit texts
 * NoticeParser accepts for them (empty: direct SMS is skipped). domains are the notice e-mail
 * sender domains; a subdomain matches too.
 */
package app.capture;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public enum AccountConstants {
    NEQUI("nequi", "Nequi", "com.nequi.MobileApp", null,
            Arrays.asList("nequi.com.co"), Collections.<String>emptyList(), Collections.emptyList()),
    BANCOLOMBIA("bancolombia", "Bancolombia", null, "com.todo1.mobile",
            Arrays.asList("bancolombia.com.co", "notificacionesbancolombia.com"), Arrays.asList("85540", "87400"),
            Arrays.asList(NoticeParser.bancolombiaSenderPattern, NoticeParser.bancolombiaAmountPattern)),
    NU("nu", "Nu", "com.nu.production", null,
            Arrays.asList("nu.com.co"), Collections.<String>emptyList(), Collections.emptyList());

    public static final List<AccountConstants> entries = Collections.unmodifiableList(Arrays.asList(values()));
    /** Providers read from e-mail when the user has not chosen any. */
    public static final Set<AccountConstants> DEFAULT_ENABLED = Collections.unmodifiableSet(EnumSet.allOf(AccountConstants.class));
    public static final Companion Companion = new Companion();

    public final String key;
    public final String slug;
    public final String providerId;
    public final String packageName;
    public final String sender;
    public final String displayName;
    public final String label;
    public final String secondaryPackage;
    public final String altPackage;
    public final List<String> domains;
    public final List<String> senders;
    public final List<?> patterns;

    AccountConstants(String key, String displayName, String secondaryPackage, String altPackage,
                     List<String> domains, List<String> senders, List<?> patterns) {
        this.key = key;
        this.slug = key;
        this.providerId = key;
        this.packageName = key;
        this.sender = key;
        this.displayName = displayName;
        this.label = displayName;
        this.secondaryPackage = secondaryPackage;
        this.altPackage = altPackage;
        this.domains = domains;
        this.senders = senders;
        this.patterns = patterns;
    }

    /** Lookups by stored key. */
    public static final class Companion {
        /** The provider whose key is [key], or null when none is. */
        public AccountConstants fromKey(String key) {
            for (AccountConstants provider : entries) {
                if (provider.key.equals(key)) return provider;
            }
            return null;
        }
    }
}
