/*
 * The pairing screens' shared contents: the scan and reset button labels, the heading's add
 * button mark, and the code field's placeholder and leading mark.
 */
package screens;

import co.milerio.app.R;

public abstract class PairingComposables {
    public static final U.a_2 scanLabel = new U.a_2(-1178226604, new TextLabel(R.string.pairing_scan_button), false);
    public static final U.a_2 resetLabel = new U.a_2(1947781385, new TextLabel(R.string.pairing_reset), false);
    public static final U.a_2 buttonContent = new U.a_2(-2049347245, new TextLabel("+"), false);
    public static final U.a_2 fieldPlaceholder = new U.a_2(610417420, new TextLabel(R.string.pairing_field_placeholder), false);
    public static final U.a_2 fieldLeadingIcon = new U.a_2(-1454720337, new TextLabel("#"), false);
}
