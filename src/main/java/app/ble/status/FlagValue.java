/*
 * Boolean JSON value for the status-frame reader. FrameParser reads provider_verified from it, and
 * equality and hashing depend only on the wrapped boolean.
 */
package app.ble.status;

public final class FlagValue implements JsonValue {
    public final boolean value;
    public FlagValue(boolean value) { this.value = value; }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagValue)) return false;
        FlagValue that = (FlagValue) other;
        if (this.value != that.value) return false;
        return true;
    }
    @Override public int hashCode() { return Boolean.hashCode(value); }
    @Override public String toString() { return "Flag(value=" + value + ")"; }
}
