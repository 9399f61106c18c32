/*
 * Creates three U.a_2 instances once, at class load, with fixed int keys; the first two bodies
 * come from ComposableBodies and the third from ComposableSetting2.
 */
package app.main;

public abstract class DetailComposables {
    public static final U.a_2 lambda1;
    public static final U.a_2 lambda2;
    public static final U.a_2 lambda3;

    static {
        ComposableBodies detailBody1 = ComposableBodies.detailBody1;
        lambda1 = new U.a_2(1771739522, detailBody1, false);
        ComposableBodies detailBody2 = ComposableBodies.detailBody2;
        lambda2 = new U.a_2(-1077887030, detailBody2, false);
        ComposableSetting2 detailBody3 = ComposableSetting2.detailBody3;
        lambda3 = new U.a_2(504626398, detailBody3, false);
    }
}
