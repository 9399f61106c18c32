/*
 * This device's place in a payment group: in none, the owner that relays to members, or a member
 * that receives from its owner. The order is fixed: callers switch on the ordinals 0, 1 and 2.
 */
package app.ble2;

public enum GroupRole {
    NONE,
    OWNER,
    MEMBER
}
