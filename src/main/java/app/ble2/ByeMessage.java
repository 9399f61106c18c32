/* The owner removed this member from the group; one instance, compared by equality. */
package app.ble2;

public final class ByeMessage extends Message {
    public static final ByeMessage INSTANCE = new ByeMessage();

    private ByeMessage() {
    }
}
