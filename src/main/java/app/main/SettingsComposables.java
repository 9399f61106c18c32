/*
 * Holds three U.a_2 instances built once at class load, each from an integer, a ComposableContent
 * constant and false; buttonContent is the buy label of a licence plan row (ScreenContentLambda).
 */
package app.main;

public abstract class SettingsComposables {

    public static final U.a_2 itemK = new U.a_2(1253755073, ComposableContent.ITEM_K, false);

    public static final U.a_2 itemL = new U.a_2(869210695, ComposableContent.ITEM_L, false);

    public static final U.a_2 itemM = new U.a_2(1220936858, ComposableContent.ITEM_M, false);

    public static final U.a_2 buttonContent = new U.a_2(-1411406427, ComposableContent.PLAN_BUY, false);
}
