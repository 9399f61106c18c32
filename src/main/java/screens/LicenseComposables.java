/*
 * The licence screens' shared button contents: the blocked banner's open-licence label and the
 * status card's copy-code label.
 */
package screens;

import co.milerio.app.R;

public abstract class LicenseComposables {
    public static final U.a_2 openLicenseLabel = new U.a_2(-1830468731, new TextLabel(R.string.license_banner_open), false);
    public static final U.a_2 buttonContent = new U.a_2(1566418219, new TextLabel(R.string.license_copy_code), false);
}
