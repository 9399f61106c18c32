/*
 * R8 outlines of the app's data classes under several names: every hash name is one hash step,
 * (acc + hash of x) * mult with 0 for null; format joins a prefix and a number.
 */
package app.task;

import java.util.Objects;

public final class StringFormat {
    private StringFormat() {
    }

    public static int a(int acc, int mult, Object x) {
        return (acc + Objects.hashCode(x)) * mult;
    }

    public static int accumulateHash(int acc, int mult, Object x) {
        return a(acc, mult, x);
    }

    public static int combine(int acc, int mult, Object x) {
        return a(acc, mult, x);
    }

    public static int combineHash(int acc, int mult, Object x) {
        return a(acc, mult, x);
    }

    public static int hashStep(int acc, int mult, Object x) {
        return a(acc, mult, x);
    }

    public static int mixHash(int acc, int mult, Object x) {
        return a(acc, mult, x);
    }

    public static String format(String prefix, int n) {
        return prefix + n;
    }
}
