/*
 * Holds six U.a_2 instances, each created once at class load from a fixed integer, a
 * ComposableContent constant and false, so every read returns the same object.
 */
package app.main;

public abstract class ImportComposables {

    public static final U.a_2 itemN = new U.a_2(-2098240066, ComposableContent.ITEM_N, false);

    public static final U.a_2 itemO = new U.a_2(1368292978, ComposableContent.ITEM_O, false);

    public static final U.a_2 itemP = new U.a_2(839583862, ComposableContent.ITEM_P, false);

    public static final U.a_2 itemQ = new U.a_2(-186232869, ComposableContent.ITEM_Q, false);

    public static final U.a_2 itemR = new U.a_2(1693293754, ComposableContent.ITEM_R, false);

    public static final U.a_2 itemS = new U.a_2(-643436601, ComposableContent.ITEM_S, false);
}
