/*
 * Stands in for androidx.compose.runtime.Applier: walks a node tree (getCurrent, down, up).
 */
package androidx.compose.runtime;

public interface Applier<N> {
    N getCurrent();

    void down(N node);

    void up();
}
