/*
 * Stands in for Compose UI's ClearAndSetSemanticsElement (Modifier.clearAndSetSemantics {}); the
 * properties lambda is kept on the node.
 */
package androidx.compose.ui.semantics;

public final class ClearAndSetSemanticsElement extends stubs.compose.ui.Mod {
    public ClearAndSetSemanticsElement(Object properties) {
        super("clearAndSetSemantics", properties);
    }
}
