/*
 * Stands in for Compose UI's alignment values: one named alignment under every alignment name.
 */
package stubs.compose.ui;

import androidx.compose.ui.Alignment;

public final class Align implements Alignment.Horizontal, Alignment.Vertical, Alignment {
    public final String name;

    public Align(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
