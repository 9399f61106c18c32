/*
 * Orders captures newest first by their time, as the history list and the shared summary list
 * them (RecordComparators.HISTORY_ORDER is one of these).
 */
package app.main;

import app.capture.Capture;

import java.util.Comparator;

public final class CaptureOrder implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((Capture) b).epochMs, ((Capture) a).epochMs);
    }
}
