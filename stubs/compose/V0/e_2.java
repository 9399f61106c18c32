/*
 * Stands in for the measure policy of Compose UI's PopupContentLayout under its obfuscated name: b names
 * its node PopupContent.
 */
package V0;

public final class e_2 implements v0.F_2 {
    public static final e_2 b = new e_2();

    private e_2() {
    }

    @Override
    public String nodeKind() {
        return "PopupContent";
    }
}
