/*
 * Shared button contents of the group screens: the member row's remove button label.
 */
package app.main;

import co.milerio.app.R;
import screens.TextLabel;

public abstract class ScreenLambdas {
    public static final U.a_2 textButtonContent = new U.a_2(-1542907421, new TextLabel(R.string.group_member_remove), false);
}
