/*
 * One message of the group relay, as the owner sends it to its members (or a member to its owner)
 * through the relay and over Bluetooth. RelayCodec writes each kind as JSON with a "type" tag and
 * reads it back; the kinds are the classes that extend this one.
 */
package app.ble2;

public abstract class Message {
    Message() {
    }
}
