/*
 * Holds a value that is made once and read later: MainActivity keeps the crash-report File here, and
 * the report's send and discard actions read it back from value to delete the file.
 */
package app.holder;

public final class FutureHolder {
    public Object value;
}
