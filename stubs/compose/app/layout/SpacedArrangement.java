/*
 * Stands in for Compose foundation's Arrangement.HorizontalOrVertical under the project's invented name.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;

public interface SpacedArrangement extends Arrangement.HorizontalOrVertical {
}
