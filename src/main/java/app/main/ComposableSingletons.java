/*
 * Holds twenty-five shared U.a_2 instances as static final fields. Each is built from an int key,
 * a constant from ComposableSetting or ComposableSetting2, and false. All of them are created once
 * when the class initializes, and callers then read them directly. The class is abstract, has no
 * instance members and is never instantiated here.
 */
package app.main;

public abstract class ComposableSingletons {
    /**
     * lambda01 to lambda05 are set by their own initializers, which run before the static block
     * because Java initializes statics in textual order.
     */
    public static final U.a_2 lambda01 = new U.a_2(2144889465, ComposableSetting.SETTING_01, false);
    public static final U.a_2 lambda02 = new U.a_2(-1946233548, ComposableSetting.SETTING_02, false);
    public static final U.a_2 lambda03 = new U.a_2(-1528390594, ComposableSetting.SETTING_03, false);
    public static final U.a_2 lambda04 = new U.a_2(1809590158, ComposableSetting.SETTING_04, false);
    public static final U.a_2 lambda05 = new U.a_2(-691010141, ComposableSetting.SETTING_05, false);
    /**
     * Declared without initializers, so the static block must assign each of these exactly once,
     * as final requires.
     */
    public static final U.a_2 lambda06;
    public static final U.a_2 lambda07;
    public static final U.a_2 lambda08;
    public static final U.a_2 lambda09;
    public static final U.a_2 lambda10;
    public static final U.a_2 lambda11;
    public static final U.a_2 lambda12;
    public static final U.a_2 lambda13;
    public static final U.a_2 lambda14;
    public static final U.a_2 lambda15;
    public static final U.a_2 lambda16;
    public static final U.a_2 lambda17;
    public static final U.a_2 lambda18;
    public static final U.a_2 lambda19;
    public static final U.a_2 lambda20;
    public static final U.a_2 lambda21;
    public static final U.a_2 lambda22;
    public static final U.a_2 lambda23;
    public static final U.a_2 lambda24;
    public static final U.a_2 lambda25;

    static {
        // This local is used only for lambda06; every later field names its constant inline.
        final ComposableSetting setting = ComposableSetting.SETTING_06;
        lambda06 = new U.a_2(-1596663351, setting, false);
        lambda07 = new U.a_2(1008507785, ComposableSetting.SETTING_07, false);
        lambda08 = new U.a_2(1394370187, ComposableSetting.SETTING_08, false);
        // ComposableSetting2 constants appear here and at lambda12, lambda15, lambda16 and
        // lambda23, mixed in with ComposableSetting. Because of this, the SETTING numbers do not
        // line up with the field numbers.
        lambda09 = new U.a_2(2025321489, ComposableSetting2.SETTING_01, false);
        lambda10 = new U.a_2(2009533697, ComposableSetting.SETTING_09, false);
        lambda11 = new U.a_2(-838852733, ComposableSetting.SETTING_10, false);
        lambda12 = new U.a_2(-85040247, ComposableSetting2.SETTING_02, false);
        lambda13 = new U.a_2(1575526897, ComposableSetting.SETTING_11, false);
        lambda14 = new U.a_2(268384499, ComposableSetting.SETTING_12, false);
        lambda15 = new U.a_2(-326181128, ComposableSetting2.SETTING_03, false);
        lambda16 = new U.a_2(1167731321, ComposableSetting2.SETTING_04, false);
        lambda17 = new U.a_2(-658834725, ComposableSetting.SETTING_13, false);
        lambda18 = new U.a_2(-1310059198, ComposableSetting.SETTING_14, false);
        lambda19 = new U.a_2(-358200942, ComposableSetting.SETTING_15, false);
        lambda20 = new U.a_2(-1941708091, ComposableSetting.SETTING_16, false);
        lambda21 = new U.a_2(-1253780169, ComposableSetting.SETTING_17, false);
        lambda22 = new U.a_2(899326649, ComposableSetting.SETTING_18, false);
        lambda23 = new U.a_2(2111107326, ComposableSetting2.SETTING_05, false);
        lambda24 = new U.a_2(-693795034, ComposableSetting.SETTING_19, false);
        lambda25 = new U.a_2(-1246478662, ComposableSetting.SETTING_20, false);
    }
}
