/*
 * One value of the flat JSON objects that FrameParser and OAuthTokenClient read: TextValue,
 * NumberValue, FlagValue, or the JSON null below.
 */
package app.ble.status

interface JsonValue

/** The JSON literal null; a single object, so it compares by identity. */
object JsonNull : JsonValue {
    override fun toString(): String = "null"
}
