/* Stands in for kotlin.Pair under a renamed name; one object with results.NameValuePair. */
package core;

public class NameValuePair extends results.NameValuePair {
    public NameValuePair(Object first, Object second) {
        super(first, second);
    }
}
