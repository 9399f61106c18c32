/*
 * Stands in for kotlin.Pair under a renamed name (kotlin.Pair is final, so its other names extend
 * this class). toPair gives the real kotlin.Pair for the maps built from it.
 */
package results;

import kotlin.Pair;

public class NameValuePair {
    public final Object first;
    public final Object second;

    public NameValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }

    public static Pair[] toPairs(NameValuePair[] pairs) {
        Pair[] out = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            out[i] = pairs[i].toPair();
        }
        return out;
    }

    @Override
    public final String toString() {
        return toPair().toString();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NameValuePair p && toPair().equals(p.toPair());
    }

    @Override
    public final int hashCode() {
        return toPair().hashCode();
    }
}
