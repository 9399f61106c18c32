/*
 * Static lookups map a package name, slug, sender address or stored raw value onto entries of the
 * AccountConstants, CaptureSource and PaymentType catalogues. Each is a linear scan in catalogue
 * order, so the first matching entry wins. The instance method getDatabase lazily creates the
 * single CaptureDatabase and stores it in CaptureDatabase.instance. It is reached through the
 * CaptureLookup held in CaptureDatabase.Companion.
 */
package app.capture;

import android.content.Context;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;
import text.RegexKt;

/**
 * Lookups over the account, capture source and verdict catalogues, plus the shared
 * [CaptureDatabase] instance.
 */
public final class CaptureLookup {

    /** Finds the account whose secondary, main or alternative package matches, else null. */
    @Nullable
    public static AccountConstants findByAnyPackage(@NotNull String packageName) {
        for (AccountConstants account : AccountConstants.entries) {
            // The secondary and alternative packages go through Objects.equals, so a null there
            // simply fails to match; the main package is compared with equals.
            if (Objects.equals(account.secondaryPackage, packageName)
                    || account.packageName.equals(packageName)
                    || Objects.equals(account.altPackage, packageName)) return account;
        }
        return null;
    }

    /** The provider of a package, under any of its packages; same as findByAnyPackage. */
    @Nullable
    public static AccountConstants findByPackage(@NotNull String packageName) {
        return findByAnyPackage(packageName);
    }

    /** Finds the account whose stored provider id matches, else null. */
    @Nullable
    public static AccountConstants fromId(@NotNull String providerId) {
        for (AccountConstants account : AccountConstants.entries) {
            if (account.providerId.equals(providerId)) return account;
        }
        return null;
    }

    /**
     * Exact match on the main package only; unlike findByAnyPackage, secondary and alternative
     * packages are not consulted.
     */
    @Nullable
    public static AccountConstants findByPackageName(@NotNull String packageName) {
        for (AccountConstants account : AccountConstants.entries) {
            if (account.packageName.equals(packageName)) return account;
        }
        return null;
    }

    /** Finds the account whose alternative package matches, else null. */
    @Nullable
    public static AccountConstants findByAltPackage(@NotNull String packageName) {
        for (AccountConstants account : AccountConstants.entries) {
            if (Objects.equals(account.altPackage, packageName)) return account;
        }
        return null;
    }

    /**
     * Exact, case-sensitive slug match; gives null when no account carries the slug.
     */
    @Nullable
    public static AccountConstants findBySlug(@NotNull String slug) {
        for (AccountConstants account : AccountConstants.entries) {
            if (account.slug.equals(slug)) return account;
        }
        return null;
    }

    /**
     * Resolves a raw `From` header to the account owning its sender domain. An address
     * in angle brackets is taken first, so a display name is never mistaken for the
     * domain; otherwise the first bare address is used.
     */
    @Nullable
    public static AccountConstants findByFromAddress(@NotNull String from) {
        String address;
        Matcher m = Pattern.compile("<([^<>@\\s]+@[^<>\\s]+)>").matcher(from);
        MatchResult angled = RegexKt.findNext(m, 0, from);
        String inner = angled != null ? angled.getGroupValues().get(1) : null;
        if (inner != null) {
            address = StringsKt.trimEnd(StringsKt.trim(inner).toString(), '>', '.', ',', ';');
        } else {
            String raw;
            // Fallback for a bare address: letters, digits and ._%+- before the '@', then a dotted
            // domain ending in at least two letters.
            Matcher m2 = Pattern.compile("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}")
                    .matcher(from);
            MatchResult bare = RegexKt.findNext(m2, 0, from);
            if (bare != null) {
                raw = bare.getValue();
            } else {
                raw = null;
            }
            address = raw == null ? null : StringsKt.trim(raw).toString();
            if (address != null) {
                address = StringsKt.trimEnd(address, '.', ',', ';');
            }
        }
        // Neither pattern matched, so there is no sender to resolve.
        if (address == null) return null;
        // The domain after the @, trimmed, without trailing dots and lower-cased.
        String domain = StringsKt.trimEnd(StringsKt.trim(StringsKt.substringAfter(address, '@', address)).toString(), '.')
                .toLowerCase(Locale.ROOT);
        // Nothing left after the '@' means no account can claim it.
        if (domain.length() == 0) return null;
        for (AccountConstants account : AccountConstants.entries) {
            for (String claimed : account.domains) {
                // Matches the claimed domain or any subdomain of it. With claimed "shop.co",
                // "mail.shop.co" matches through the ".shop.co" suffix, but "myshop.co" does not,
                // because the dot is required.
                if (domain.equals(claimed) || domain.endsWith(".".concat(claimed))) return account;
            }
        }
        return null;
    }

    /**
     * Unknown or null raw values fall back to NOTIFICATION instead of null, since
     * rawValue.equals(null) is false for every candidate; callers always get a source.
     */
    @NotNull
    public static CaptureSource sourceOf(@Nullable String rawValue) {
        CaptureSource result = null;
        for (CaptureSource candidate : CaptureSource.entries) {
            if (candidate.rawValue.equals(rawValue)) {
                result = candidate;
                break;
            }
        }
        if (result == null) {
            result = CaptureSource.NOTIFICATION;
        }
        return result;
    }

    /**
     * Unlike sourceOf, an unknown or null raw value gives null, meaning no verdict.
     */
    @Nullable
    public static PaymentType verdictOf(@Nullable String rawValue) {
        for (PaymentType verdict : PaymentType.entries) {
            if (verdict.rawValue.equals(rawValue)) return verdict;
        }
        return null;
    }

    @NotNull
    public CaptureDatabase getDatabase(@NotNull Context context) {
        // Double-checked locking: the volatile instance is read once without the lock, then again
        // inside it. That way two threads racing here still create only one database.
        CaptureDatabase result = CaptureDatabase.instance;
        if (result == null) {
            synchronized (this) {
                result = CaptureDatabase.instance;
                if (result == null) {
                    // The application context keeps the long-lived singleton from holding the
                    // caller's context. Version 4 passed to the helper is what triggers onUpgrade
                    // for older files.
                    Context appContext = context.getApplicationContext();
                    result = new CaptureDatabase(appContext, "qr_libre.db", null, 4);
                    CaptureDatabase.instance = result;
                }
            }
        }
        return result;
    }
}
