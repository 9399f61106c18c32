/*
 * The label line of the Bre-B screen: the key or address a bank slot holds, as plain text.
 */
package app.main;

import app.compose.util.ComposeUtils;

public final class AddressScreens {
    private AddressScreens() {
    }

    public static void AddressLabel(String text, M.p_2 composer, int changed) {
        ComposeUtils.text(text, composer);
    }
}
