/*
 * Stands in for androidx.compose.runtime.Applier under its invented name: walks a node tree; V() and
 * moveUp() are both Applier.up().
 */
package uitree;

public interface Applier<N> {
    N getCurrent();

    void down(N node);

    void V();

    default void moveUp() { V(); }
}
