/*
 * Stands in for Compose UI's TextRange.Companion under its obfuscated name: c = the empty range's packed
 * value (0).
 */
package G0;

public final class I_2 {
    public static final int c = 0;

    private I_2() {
    }
}
