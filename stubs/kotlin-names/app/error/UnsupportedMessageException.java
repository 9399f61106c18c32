/* Stands in for kotlin.NoWhenBranchMatchedException under a renamed name (kotlin-stdlib). */
package app.error;

public class UnsupportedMessageException extends kotlin.NoWhenBranchMatchedException {
    public UnsupportedMessageException() {
    }
}
