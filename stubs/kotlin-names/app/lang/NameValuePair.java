/* Stands in for kotlin.Pair under a renamed name; one object with results.NameValuePair. */
package app.lang;

public class NameValuePair extends core.NameValuePair {
    public NameValuePair(Object first, Object second) {
        super(first, second);
    }
}
