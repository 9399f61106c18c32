/*
 * The sign-in redirect carried neither a code nor an error the app can take: wrong address, other
 * state, or an empty query.
 */
package oauth;

public final class NoCallback {
    public static final NoCallback INSTANCE = new NoCallback();

    private NoCallback() {
    }
}
