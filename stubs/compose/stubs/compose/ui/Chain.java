/*
 * Stands in for Compose UI's CombinedModifier: a chain of two or more modifier elements, kept flat.
 */
package stubs.compose.ui;

import java.util.List;

import androidx.compose.ui.Modifier;

public final class Chain implements Y.o_2 {
    private final List<Modifier> list;

    public Chain(List<Modifier> list) {
        this.list = list;
    }

    @Override
    public List<Modifier> elements() {
        return list;
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
