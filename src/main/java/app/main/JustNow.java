/*
 * The bucket of a last activity less than a minute ago on the balance card, beside
 * Minutes, Hours and Days; one instance, compared with equals.
 */
package app.main;

public final class JustNow {
    public static final JustNow INSTANCE = new JustNow();

    private JustNow() {
    }
}
