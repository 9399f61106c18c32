/* Stands in for kotlin.Pair under its R8 name: e is first, f is second; one object with results.NameValuePair. */
package F3;

public final class h_2 extends app.lang.NameValuePair {
    public final Object e;
    public final Object f;

    public h_2(Object first, Object second) {
        super(first, second);
        this.e = first;
        this.f = second;
    }
}
