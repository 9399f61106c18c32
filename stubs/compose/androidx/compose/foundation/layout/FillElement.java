/*
 * Stands in for Compose foundation's FillElement (fillMaxWidth / fillMaxSize), kept by name;
 * Companion.width(fraction) is the fillMaxWidth element.
 */
package androidx.compose.foundation.layout;

public final class FillElement extends stubs.compose.ui.Mod {
    public static final Companion Companion = new Companion();

    public FillElement(String name, float fraction) {
        super(name, fraction);
    }

    public static final class Companion {
        private Companion() {
        }

        public FillElement width(float fraction) {
            return new FillElement("fillMaxWidth", fraction);
        }
    }
}
