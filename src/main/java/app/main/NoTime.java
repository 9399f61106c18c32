/*
 * The bucket of no last activity at all on the balance card, beside
 * Minutes, Hours and Days; one instance, compared with equals.
 */
package app.main;

public final class NoTime {
    public static final NoTime INSTANCE = new NoTime();

    private NoTime() {
    }
}
