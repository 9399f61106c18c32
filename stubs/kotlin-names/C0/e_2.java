/* Stands in for kotlin.NoWhenBranchMatchedException under its R8 name (kotlin-stdlib). */
package C0;

public final class e_2 extends errors.UnsupportedMessageException {
    public e_2() {
    }
}
