/*
 * Stands in for Compose UI's Modifier.Companion (the empty modifier) under its obfuscated name: a = the
 * empty modifier.
 */
package Y;

import java.util.Collections;
import java.util.List;

public class l_2 implements o_2 {
    public static final l_2 a = new l_2();

    @Override
    public List<androidx.compose.ui.Modifier> elements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
