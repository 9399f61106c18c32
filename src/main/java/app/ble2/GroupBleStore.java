/*
 * One static state that starts at null, plus an object built around it.
 */
package app.ble2;

public abstract class GroupBleStore {
    public static final f4.J_2 _state = f4.z_2.b(null);
    public static final f4.t_2 state = new f4.t_2(_state);
}
