/*
 * Stands in for Compose UI's Modifier under its obfuscated name: the lowest step of the modifier chain,
 * which every modifier object implements; k = then. Set on a node, it applies each of its elements.
 */
package Y;

import stubs.compose.engine.Node;

public interface o_2 extends androidx.compose.ui.Modifier, Node.Mod {
    @Override
    default void applyTo(Node node) {
        for (androidx.compose.ui.Modifier m : elements()) {
            if (m != this && m instanceof Node.Mod) ((Node.Mod) m).applyTo(node);
        }
    }

    default o_2 k(androidx.compose.ui.Modifier other) {
        return (o_2) then(other);
    }
}
