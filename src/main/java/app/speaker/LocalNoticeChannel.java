/*
 * Holds one shared channel from MutableSharedFlow(1, 32, DROP_LATEST), wrapped in an a3.c_2.
 */
package app.speaker;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class LocalNoticeChannel {
    public static final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(1, 32, BufferOverflow.DROP_LATEST);
    public static final a3.c_2 mutex = new a3.c_2(channel);
}
