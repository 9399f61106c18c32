/*
 * Holds four U.a_2 instances built once at class load: two from ComposableContent constants and
 * two from ComposableSetting2 constants.
 */
package app.main;

public abstract class LetterComposables {

    public static final U.a_2 itemT = new U.a_2(-855416787, ComposableContent.ITEM_T, false);

    public static final U.a_2 itemU = new U.a_2(2071089899, ComposableContent.ITEM_U, false);

    public static final U.a_2 settingW = new U.a_2(616658246, ComposableSetting2.SETTING_W, false);

    public static final U.a_2 settingX = new U.a_2(-67572059, ComposableSetting2.SETTING_X, false);
}
