/*
 * Stands in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its R8 name: d = its
 * lock, f = the executor it loads on, a = load(callback), which keeps the callback that the load
 * reports to.
 */
package s1;

import java.util.concurrent.Executor;

public final class n_2 {
    public final Object d = new Object();
    public Executor f;
    public j_2 callback;

    public final void a(j_2 loaderCallback) {
        synchronized (d) {
            callback = loaderCallback;
        }
    }
}
