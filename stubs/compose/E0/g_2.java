/*
 * Stands in for Compose UI's semantics Role (a boxed value class) under its obfuscated name:
 * 0 = Button, 1 = Checkbox, 2 = Switch, 3 = RadioButton.
 */
package E0;

public final class g_2 {
    public final int a;

    public g_2(int value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return new String[] {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"}[a];
    }
}
