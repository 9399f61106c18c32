/*
 * Stands in for one Compose modifier element (padding, size, background, clickable, semantics ...): kept by
 * name with its arguments. The node reads clickable, selectable, toggleable and semantics from it.
 */
package stubs.compose.ui;

import java.util.Arrays;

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
    public String toString() {
        return name;
    }
}
