/*
 * Stands in for Compose UI's Modifier under the project's second invented name (a step of the chain).
 */
package app.layout;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
