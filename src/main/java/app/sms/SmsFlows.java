/*
 * A global flag that starts false, exposed as a writable flow and as a read-only wrapper over that
 * same flow.
 */
package app.sms;

import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;
import flow.ValueFlows;

public abstract class SmsFlows {
    public static final MutableValueFlow enabled = ValueFlows.create(Boolean.FALSE);
    public static final ReadOnlyValueFlow enabledState = new ReadOnlyValueFlow(enabled);
}
