/*
 * An R8 outline of a data class's hashCode: one hash step over an int, (acc + hash of v) * mult.
 */
package s;

public final class j_2 {
    private j_2() {
    }

    public static int b(int v, int acc, int mult) {
        return (acc + Integer.hashCode(v)) * mult;
    }
}
