/*
 * The history's row order: newest first (CaptureOrder).
 */
package app.main;

public abstract class RecordComparators {
    public static final CaptureOrder HISTORY_ORDER = new CaptureOrder();
}
