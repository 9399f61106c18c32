/*
 * The state of the export/import screen; DoneState carries the summary of a finished import.
 */
package app.main;

public interface ExportState {
}
