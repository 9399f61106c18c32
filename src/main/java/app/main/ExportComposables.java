/*
 * Holds eleven U.a_2 instances, each built once at class load from a fixed integer, one
 * ComposableContent or ComposableSetting2 constant, and false.
 */
package app.main;

/**
 * The class is abstract and holds only static final fields, so every reader of a field gets the
 * same object.
 */
public abstract class ExportComposables {

    public static final U.a_2 itemF = new U.a_2(1230726081, ComposableContent.ITEM_F, false);

    public static final U.a_2 settingR = new U.a_2(-1200586878, ComposableSetting2.SETTING_R, false);

    public static final U.a_2 settingS = new U.a_2(1698233897, ComposableSetting2.SETTING_S, false);

    public static final U.a_2 settingT = new U.a_2(297342408, ComposableSetting2.SETTING_T, false);

    public static final U.a_2 settingU = new U.a_2(1653197691, ComposableSetting2.SETTING_U, false);

    public static final U.a_2 itemH = new U.a_2(614060475, ComposableContent.ITEM_H, false);

    public static final U.a_2 itemI = new U.a_2(1547123263, ComposableContent.ITEM_I, false);

    public static final U.a_2 itemJ = new U.a_2(577232765, ComposableContent.ITEM_J, false);

    public static final U.a_2 settingV = new U.a_2(-403775464, ComposableSetting2.SETTING_V, false);

    public static final U.a_2 settingQ = new U.a_2(-888720713, ComposableSetting2.SETTING_Q, false);

    public static final U.a_2 itemG = new U.a_2(-2128868719, ComposableContent.ITEM_G, false);
}
