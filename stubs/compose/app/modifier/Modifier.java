/*
 * Stands in for Compose UI's Modifier under the project's invented name: a step of the one modifier chain
 * whose root is androidx.compose.ui.Modifier and whose every object is a Y.o_2.
 */
package app.modifier;

public interface Modifier extends androidx.compose.ui.Modifier {
}
