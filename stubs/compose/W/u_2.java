/*
 * Stands in for SnapshotStateObserver.ObservedScopeMap under its obfuscated name: a = onChanged, g = the
 * changed scopes (a scatter set: metadata words a, elements b; b() clears it).
 */
package W;

import java.util.Arrays;

public final class u_2 {
    public final kotlin.jvm.functions.Function1 a;
    public final Scopes g = new Scopes();

    public u_2(kotlin.jvm.functions.Function1 onChanged) { this.a = onChanged; }

    public static final class Scopes {
        public long[] a = {0x80808080808080FFL, 0x8080808080808080L};
        public Object[] b = new Object[8];

        public void b() {
            Arrays.fill(a, 0x8080808080808080L);
            a[0] = 0x80808080808080FFL;
            Arrays.fill(b, null);
        }
    }
}
