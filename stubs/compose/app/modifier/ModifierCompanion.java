/*
 * Stands in for Compose UI's Modifier.Companion (the empty modifier) under the project's invented name.
 */
package app.modifier;

import java.util.Collections;
import java.util.List;

public abstract class ModifierCompanion implements Y.o_2 {
    public static final ModifierCompanion INSTANCE = new Y.l_2();

    @Override
    public List<androidx.compose.ui.Modifier> elements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
