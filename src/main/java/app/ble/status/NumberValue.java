/*
 * JSON number kept as its raw source text. FrameParser converts it with toLongOrNull, and equality
 * compares the text itself, so 10 and 10.0 are unequal.
 */
package app.ble.status;

import kotlin.jvm.internal.Intrinsics;

public final class NumberValue implements JsonValue {
    public final String raw;
    public NumberValue(String raw) { this.raw = raw; }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NumberValue)) return false;
        NumberValue that = (NumberValue) other;
        if (!Intrinsics.areEqual(this.raw, that.raw)) return false;
        return true;
    }
    @Override public int hashCode() { return raw.hashCode(); }
    @Override public String toString() { return "Number(raw=" + raw + ")"; }
}
