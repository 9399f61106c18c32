/*
 * What the history list shows around its rows: whether there are records at all, and whether a
 * capture phone with none shows its empty card.
 */
package app.main;

public final class HistoryPresentation {
    public final boolean hasRecords;
    public final boolean showCaptureEmpty;

    public HistoryPresentation(boolean hasRecords, boolean showCaptureEmpty) {
        this.hasRecords = hasRecords;
        this.showCaptureEmpty = showCaptureEmpty;
    }
}
