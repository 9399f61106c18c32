/*
 * Stands in for Compose text input's EditCommand: an edit applied to an editing buffer.
 */
package editing.commands;

public interface EditCommand {
    void apply(ScanSession session);
}
