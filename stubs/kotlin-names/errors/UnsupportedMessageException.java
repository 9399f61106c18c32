/* Stands in for kotlin.NoWhenBranchMatchedException under a renamed name (kotlin-stdlib). */
package errors;

public class UnsupportedMessageException extends app.error.UnsupportedMessageException {
    public UnsupportedMessageException() {
    }
}
