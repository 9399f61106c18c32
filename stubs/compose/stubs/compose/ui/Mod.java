/*
 * Stands in for one Compose modifier element (padding, size, background, clickable, semantics ...): kept by
 * name with its arguments. Clickable, selectable and toggleable (args: callback, enabled, role, state) put
 * their callback on the node they are set on; semantics runs its properties lambda against that node.
 */
package stubs.compose.ui;

import stubs.compose.engine.Node;

public class Mod implements Y.o_2 {
    public final String name;
    public final Object[] args;

    public Mod(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    /** modifier.then(a new element named name with args), as every modifier function returns it. */
    public static Y.o_2 on(androidx.compose.ui.Modifier modifier, String name, Object... args) {
        return (Y.o_2) modifier.then(new Mod(name, args));
    }

    public Object arg(int index) {
        return index < args.length ? args[index] : null;
    }

    @Override
    public void applyTo(Node node) {
        node.mods.add(name);
        if (name.equals("semantics") || name.equals("clearAndSetSemantics")) {
            stubs.compose.engine.Fn.call1(args[0], new androidx.compose.ui.semantics.SemanticsPropertyReceiver(node));
            return;
        }
        if (name.equals("clickable") || name.equals("selectable")) {
            node.onClick = args[0];
        } else if (name.equals("toggleable")) {
            node.onChange = args[0];
        } else {
            return;
        }
        node.enabled = (Boolean) args[1];
        if (args.length > 3) node.checked = (Boolean) args[3];
    }

    @Override
    public String toString() {
        return name;
    }
}
