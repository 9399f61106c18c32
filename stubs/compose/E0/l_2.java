/*
 * Stands in for Compose UI's SemanticsModifierKt under its obfuscated name: a = Modifier.semantics
 * (mergeDescendants, properties); the properties lambda is kept on the node.
 */
package E0;

public final class l_2 {
    private l_2() {
    }

    public static Y.o_2 a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties) {
        return stubs.compose.ui.Mod.on(modifier, "semantics", properties, mergeDescendants);
    }
}
