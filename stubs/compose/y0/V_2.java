/*
 * Stands in for androidx.compose.ui.platform.UriHandler; a(uri) = openUri(uri).
 */
package y0;

public interface V_2 {
    void a(String uri);

    default void openUri(String uri) { a(uri); }
}
