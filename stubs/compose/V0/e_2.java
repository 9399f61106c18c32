/*
 * Stands in for the measure policy of Compose UI's PopupContentLayout under its obfuscated name: b names
 * its node Popup.
 */
package V0;

public final class e_2 {
    public static final v0.F_2 b = new stubs.compose.ui.Policy("PopupContent", null, null);

    private e_2() {
    }
}
