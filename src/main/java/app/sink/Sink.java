/*
 * Something a screen hands its events to; EventSink is the kind that takes them one by one.
 */
package app.sink;

public interface Sink {
}
