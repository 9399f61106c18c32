/*
 * Stands in for Compose foundation's Arrangement under the project's invented name.
 */
package app.layout;

public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = x.j_2.a;

    private Arrangement() {
    }

    public static SpacedArrangement spacedBy(float space) {
        return new stubs.compose.ui.Arr("spacedBy", space);
    }
}
