/*
 * Stands in for the Compose UI node tree (LayoutNode plus its semantics): one Node per text, button,
 * clickable, toggle, slider, text field, dialog or layout the composables emit. The UI elements fill the
 * public fields; modifiers implementing Node.Mod add their names and actions; measure policies
 * implementing Node.Policy name the layout node. Rebuilt on every composition pass.
 *
 * What the driver expects of the fields: a button or clickable has onClick (a no-argument lambda); a
 * switch, checkbox or toggleable has checked and onChange (called with the new Boolean); a text field has
 * value (its String) and onChange (called with the new String); a slider has value (a Float), onChange
 * (called with the new Float) and onClick (onValueChangeFinished, may be null); a dialog has onDismiss
 * (back press calls it). Lambdas may be of any family (Fn calls them).
 */
package stubs.compose.engine;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    /** A modifier element: adds its name, and any action or semantics, to the node it is set on. */
    public interface Mod { void applyTo(Node node); }

    /** A measure policy: names the layout node it is set on (Column, Row, Box ...). */
    public interface Policy { String nodeKind(); }

    public String kind;
    public String text;
    public String description;
    public String testTag;
    public boolean enabled = true;
    public Boolean checked;
    public Object value;
    public Object onClick;
    public Object onChange;
    public Object onDismiss;
    public final List<String> mods = new ArrayList<>();
    public final List<Node> children = new ArrayList<>();
    public Node parent;

    public Node(String kind) { this.kind = kind; }

    public Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** Applies a modifier (any Node.Mod; other values are ignored). */
    public void modifier(Object modifier) {
        if (modifier instanceof Mod) ((Mod) modifier).applyTo(this);
    }

    /** This node and all below it, depth first. */
    public List<Node> all() {
        List<Node> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<Node> out) {
        out.add(this);
        for (Node c : children) c.collect(out);
    }

    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (description != null) sb.append(" [").append(description).append(']');
        if (testTag != null) sb.append(" #").append(testTag);
        if (!enabled) sb.append(" {disabled}");
        if (checked != null) sb.append(checked ? " {checked}" : " {unchecked}");
        if (value != null) sb.append(" {value=").append(value).append('}');
        if (!mods.isEmpty()) sb.append(' ').append(mods);
        sb.append('\n');
        for (Node c : children) c.dump(sb, depth + 1);
    }

    @Override
    public String toString() {
        return kind + (text != null ? " \"" + text + "\"" : "") + (description != null ? " [" + description + "]" : "");
    }
}
