/*
 * Stands in for the metadata-loader callback that emoji2's EmojiCompatInitializer.BackgroundDefaultLoader
 * makes under its R8 name: the loader callback it wraps and the executor to shut down afterwards.
 */
package s1;

import java.util.concurrent.ThreadPoolExecutor;

public final class j_2 {
    public final Object loaderCallback;
    public final ThreadPoolExecutor executor;

    public j_2(Object loaderCallback, ThreadPoolExecutor executor) {
        this.loaderCallback = loaderCallback;
        this.executor = executor;
    }
}
