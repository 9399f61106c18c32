/*
 * Creates daemon threads named sampleapp-fallback-voice, so notice workers never keep the process
 * alive.
 */
package app.speaker;

import java.util.concurrent.ThreadFactory;

public final class FallbackVoiceThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "sampleapp-fallback-voice");
        thread.setDaemon(true);
        return thread;
    }
}
