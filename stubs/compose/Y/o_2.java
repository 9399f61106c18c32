/*
 * Stands in for Compose UI's Modifier under its obfuscated name: the lowest step of the modifier chain,
 * which every modifier object implements; k = then.
 */
package Y;

public interface o_2 extends app.modifier.Modifier, app.layout.Modifier2 {
    default o_2 k(androidx.compose.ui.Modifier other) {
        return (o_2) then(other);
    }
}
