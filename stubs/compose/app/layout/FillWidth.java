/*
 * Stands in for Compose foundation's FillElement.width (the fillMaxWidth element) under the project's
 * invented name.
 */
package app.layout;

import androidx.compose.foundation.layout.FillElement;

public final class FillWidth {
    private FillWidth() {
    }

    public static app.modifier.Modifier create(float fraction) {
        return new FillElement("fillMaxWidth", fraction);
    }
}
