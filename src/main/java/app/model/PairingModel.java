/*
 * What the code card (PairingContentLambda variant 3) sends its code through: the event sink that
 * MarkTask posts the code's event to.
 */
package app.model;

public interface PairingModel extends app.sink.EventSink {
}
