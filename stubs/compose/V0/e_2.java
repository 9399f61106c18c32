/*
 * Stands in for the measure policy of Compose UI's PopupContentLayout under its obfuscated name: b names
 * its node PopupContent.
 */
package V0;

import androidx.compose.ui.layout.MeasurePolicy;

public final class e_2 implements MeasurePolicy {
    public static final e_2 b = new e_2();

    private e_2() {
    }

    @Override
    public String nodeKind() {
        return "PopupContent";
    }
}
