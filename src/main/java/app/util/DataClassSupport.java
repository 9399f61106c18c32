/*
 * R8 outlines of the app's data classes: combineHash is one hash step, (acc + hash of x) * mult
 * with 0 for null; appendValue appends two strings and builds the result.
 */
package app.util;

import java.util.Objects;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int combineHash(int acc, int mult, Object x) {
        return (acc + Objects.hashCode(x)) * mult;
    }

    public static String appendValue(StringBuilder sb, String value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
