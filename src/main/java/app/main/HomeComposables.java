/*
 * Creates two U.a_2 instances once, at class load, around ComposableBodies.homeBody1 and
 * homeBody2, each with its own fixed int key and false.
 */
package app.main;

public abstract class HomeComposables {
    public static final U.a_2 lambda1;
    public static final U.a_2 lambda2;

    static {
        ComposableBodies homeBody1 = ComposableBodies.homeBody1;
        lambda1 = new U.a_2(-1261562093, homeBody1, false);
        ComposableBodies homeBody2 = ComposableBodies.homeBody2;
        lambda2 = new U.a_2(-780581926, homeBody2, false);
    }
}
