/*
 * Stands in for Compose foundation's ToggleableElement under its obfuscated name (R8-specialised: value,
 * enabled, role, onValueChange, mask); carries its callback onto the node.
 */
package B;

public final class b_2 extends stubs.compose.ui.Mod {
    public b_2(boolean value, boolean enabled, E0.g_2 role, Object onValueChange, int mask) {
        super("toggleable", onValueChange, enabled, role, value);
    }
}
