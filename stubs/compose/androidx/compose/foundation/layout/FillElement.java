/*
 * Stands in for Compose foundation's FillElement (fillMaxWidth / fillMaxSize), kept by name.
 */
package androidx.compose.foundation.layout;

public final class FillElement extends stubs.compose.ui.Mod {
    public FillElement(String name, float fraction) {
        super(name, fraction);
    }
}
