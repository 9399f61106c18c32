/*
 * JSON string value wrapper. FrameParser checks for this type before reading app, pkg and verdict.
 * Equality and hashing both come from the wrapped text alone.
 */
package app.ble.status;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements JsonValue {
    public final String value;
    public TextValue(String value) { this.value = value; }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextValue)) return false;
        TextValue that = (TextValue) other;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return "Text(value=" + value + ")"; }
}
