/*
 * Posts an event named by the stored key to the sink, then sets the status state to true. Both
 * branches do this the same way. The sink is cast to EventSink before posting, so it must be one.
 */
package app.main;

import androidx.compose.runtime.MutableState;

import app.event.Event;
import app.sink.EventSink;
import app.sink.Sink;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkTask implements Function0 {
    public final int $switch;
    public final String $key;
    public final Sink $sink;
    public final MutableState $status;

    public MarkTask(Sink sink, String str, MutableState mutableState, int i) {
        this.$switch = i;
        this.$sink = sink;
        this.$key = str;
        this.$status = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$status;
        Sink sink = this.$sink;
        String str = this.$key;
        switch (this.$switch) {
            case 0:
                // The event is built from the key, null and 6. The state changes only after post
                // returns, so if post throws, the state stays as it was.
                Event event = new Event(str, null, 6);
                ((EventSink) sink).post(event);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                Event event2 = new Event(str, null, 6);
                ((EventSink) sink).post(event2);
                List list = EmailScreenKt.providerEntries;
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
