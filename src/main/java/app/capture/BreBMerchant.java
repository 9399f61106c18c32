/*
 * Immutable value for a merchant's name and city, either of which may be null. Equality, hashing
 * and printing all tolerate nulls and cover both fields.
 */
package app.capture;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A BRE-B merchant's name and city. */
public final class BreBMerchant {
    public final String name;

    public final String city;

    public BreBMerchant(String name, String city) {
        this.name = name;
        this.city = city;
    }

    @NotNull
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BreBMerchant)) return false;
        BreBMerchant o = (BreBMerchant) other;
        return Objects.equals(name, o.name) && Objects.equals(city, o.city);
    }

    @NotNull
    @Override
    public int hashCode() {
        String n = name;
        int h = n == null ? 0 : n.hashCode();
        String c = city;
        // Null fields add 0, and the name hash is weighted by 31, so swapping name and city
        // usually changes the hash.
        h = h * 31 + (c == null ? 0 : c.hashCode());
        return h;
    }

    @NotNull
    @Override
    public String toString() {
        return "BreBMerchant(name=" + name + ", city=" + city + ")";
    }
}
