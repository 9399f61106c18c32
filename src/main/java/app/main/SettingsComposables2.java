/*
 * Creates two U.a_2 instances once, at class load, around ComposableBodies.settingsBody1 and
 * settingsBody2, each with its own fixed int key and false.
 */
package app.main;

public abstract class SettingsComposables2 {
    public static final U.a_2 lambda1;
    public static final U.a_2 lambda2;

    static {
        ComposableBodies settingsBody1 = ComposableBodies.settingsBody1;
        lambda1 = new U.a_2(1876993770, settingsBody1, false);
        ComposableBodies settingsBody2 = ComposableBodies.settingsBody2;
        lambda2 = new U.a_2(-1604330399, settingsBody2, false);
    }
}
