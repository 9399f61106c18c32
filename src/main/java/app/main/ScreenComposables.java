/*
 * Creates seven U.a_2 instances once, at class load, each with a fixed int key, a body object and
 * false. Five bodies come from ComposableBodies and two from ComposableSetting2. Each key appears
 * only once in this class.
 */
package app.main;

public abstract class ScreenComposables {
    public static final U.a_2 lambda1;
    public static final U.a_2 lambda2;
    public static final U.a_2 lambda3;
    public static final U.a_2 lambda4;
    public static final U.a_2 lambda5;
    public static final U.a_2 lambda6;
    public static final U.a_2 lambda7;

    static {
        ComposableBodies screenBody1 = ComposableBodies.screenBody1;
        lambda1 = new U.a_2(984618718, screenBody1, false);
        ComposableBodies screenBody2 = ComposableBodies.screenBody2;
        lambda2 = new U.a_2(355199644, screenBody2, false);
        ComposableBodies screenBody3 = ComposableBodies.screenBody3;
        lambda3 = new U.a_2(-1010585659, screenBody3, false);
        // This body and screenBody7 come from ComposableSetting2 rather than ComposableBodies; the
        // U.a_2 construction is otherwise the same.
        ComposableSetting2 screenBody4 = ComposableSetting2.screenBody4;
        lambda4 = new U.a_2(2054334073, screenBody4, false);
        ComposableBodies screenBody5 = ComposableBodies.screenBody5;
        lambda5 = new U.a_2(1610123235, screenBody5, false);
        ComposableBodies screenBody6 = ComposableBodies.screenBody6;
        lambda6 = new U.a_2(-1993442441, screenBody6, false);
        ComposableSetting2 screenBody7 = ComposableSetting2.screenBody7;
        lambda7 = new U.a_2(1484540844, screenBody7, false);
    }
}
