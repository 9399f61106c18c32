/*
 * Stands in for Compose foundation's Arrangement.HorizontalOrVertical under the project's invented name.
 */
package app.layout;

public interface SpacedArrangement extends x.g_2 {
}
