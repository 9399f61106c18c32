/*
 * A Sink that takes each Event as it is posted.
 */
package app.sink;

import app.event.Event;

public interface EventSink extends Sink {
    void post(Event event);
}
