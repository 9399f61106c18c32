/*
 * Builds initialFlow from 0L at class load and wraps that same object in sharedFlow.
 */
package app.capture;

public abstract class SharedFlows {
    public static final f4.J_2 initialFlow;
    public static final f4.t_2 sharedFlow;

    static {
        f4.J_2 stateFlow = f4.z_2.b(0L);
        initialFlow = stateFlow;
        sharedFlow = new f4.t_2(stateFlow);
    }
}
