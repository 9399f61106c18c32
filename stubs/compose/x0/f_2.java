/*
 * Stands in for androidx.compose.ui.node's DelegatableNode helpers under an obfuscated name: p, o, n =
 * invalidate a modifier node's drawing, semantics and measurement; the stand-in, which draws and measures
 * nothing, recomposes so that the node tree shows the change.
 */
package x0;

public final class f_2 {
    private f_2() {}

    public static void p(Object node) { stubs.compose.engine.Root.invalidateAll(); }

    public static void o(Object node) { stubs.compose.engine.Root.invalidateAll(); }

    public static void n(Object node) { stubs.compose.engine.Root.invalidateAll(); }
}
