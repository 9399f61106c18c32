/*
 * Stands in for the Compose UI test driver (ComposeTestRule / SemanticsNodeInteraction): reads an
 * Activity's node tree and acts on it as a user would, calling the app's own callbacks, then recomposes
 * at once. Posted work (effects, coroutines) runs when the test idles the main looper.
 *
 *   Driver d = Driver.of(activity);  d.dump();  d.allText();
 *   d.onText("Save").click();  d.onDescription("Back").click();  d.onText("Mail").typeText("a@b.co");
 *   d.onText("Volume").slide(0.5f);  d.onText("Wi-Fi").toggle();  d.pressBack();  d.flush();
 */
package stubs.compose.engine;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class Driver {
    private final Root root;

    private Driver(Root root) { this.root = root; }

    public static Driver of(Activity activity) {
        Root r = Root.of(activity);
        if (r == null) throw new IllegalStateException("no content set on " + activity);
        return new Driver(r);
    }

    public Root root() { return root; }

    /** Recomposes now. */
    public Driver flush() {
        root.compose();
        return this;
    }

    public String dump() { return root.tree().dump(); }

    /** Every text on screen, in tree order. */
    public List<String> allText() {
        List<String> out = new ArrayList<>();
        for (Node n : root.tree().all()) if (n.text != null) out.add(n.text);
        return out;
    }

    public Target onText(String text) {
        return find("text \"" + text + "\"", n -> text.equals(n.text), n -> n.text != null && n.text.contains(text));
    }

    public Target onDescription(String description) {
        return find("description \"" + description + "\"", n -> description.equals(n.description),
                n -> n.description != null && n.description.contains(description));
    }

    /** Whether a node shows this text (exactly or within). */
    public boolean has(String text) {
        for (Node n : root.tree().all()) if (n.text != null && n.text.contains(text)) return true;
        return false;
    }

    public void pressBack() { root.pressBack(); }

    private Target find(String what, Predicate<Node> exact, Predicate<Node> partial) {
        List<Node> all = root.tree().all();
        for (Node n : all) if (exact.test(n)) return new Target(n);
        for (Node n : all) if (partial.test(n)) return new Target(n);
        throw new AssertionError("no node with " + what + " in\n" + dump());
    }

    /** A found node; actions go to the nearest node, itself or above, that has the action. */
    public final class Target {
        public final Node node;

        Target(Node node) { this.node = node; }

        private Node with(Predicate<Node> has, String action) {
            for (Node n = node; n != null; n = n.parent) {
                if (has.test(n)) {
                    if (!n.enabled) throw new AssertionError(action + " on a disabled node: " + n);
                    return n;
                }
            }
            throw new AssertionError("nothing to " + action + " at " + node);
        }

        public Driver click() {
            Node n = with(x -> x.onClick != null || (x.onChange != null && x.checked != null), "click");
            if (n.onClick != null) Fn.call0(n.onClick); else Fn.call1(n.onChange, !n.checked);
            return flush();
        }

        public Driver toggle() {
            Node n = with(x -> x.onChange != null && x.checked != null, "toggle");
            Fn.call1(n.onChange, !n.checked);
            return flush();
        }

        public Driver typeText(String text) {
            Node n = with(x -> x.onChange != null && !(x.value instanceof Float) && x.checked == null, "type into");
            Fn.call1(n.onChange, text);
            return flush();
        }

        public Driver slide(float value) {
            Node n = with(x -> x.onChange != null && x.value instanceof Float, "slide");
            Fn.call1(n.onChange, value);
            if (n.onClick != null) Fn.call0(n.onClick);
            return flush();
        }
    }
}
