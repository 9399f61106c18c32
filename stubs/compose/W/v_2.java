/*
 * Stands in for androidx.compose.runtime.snapshots.SnapshotStateObserver under its obfuscated name:
 * f = its scope maps (a mutable vector: content e, size g; also the lock), c = whether it is sending
 * notifications, a(observer) = drainChanges (whether changes remain).
 */
package W;

public final class v_2 {
    public final Vector f = new Vector();
    public boolean c;

    public static boolean a(v_2 observer) { return false; }

    public static final class Vector {
        public Object[] e = new Object[16];
        public int g;
    }
}
