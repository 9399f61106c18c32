/*
 * Stands in for the Compose runtime's composer (ComposerImpl): one non-skipping composer per root, the
 * bottom of the chain M.p_2 > androidx.compose.runtime.Composer > Engine, so it is
 * every composer name at once. Every body runs on every pass (skipping is always false, restart groups
 * give no scope); recomposition always starts at the root (Root).
 *
 * Groups and slots: start*Group/startNode open a child group, matched to last pass's child of the same
 * parent by key in order of occurrence; each group keeps a positional slot list. rememberedValue reads the
 * slot at the cursor (Empty past the end), updateRememberedValue writes where the last read was, changed*
 * compare-and-store a slot. On close, children not visited and slots past the cursor are forgotten
 * (RememberObserver.onForgotten after the pass); new RememberObservers get onRemembered after the pass.
 *
 * The API the UI elements use (everything else is the one-letter and real Composer names):
 *   Engine.of(composer) / Engine.current()     the engine behind any composer name / on this thread
 *   Node open(kind) ... close()                 emit a node with children (opens and ends a node group)
 *   Node leaf(kind)                             emit a childless node;  Node node(): the current parent
 *   group(key, Runnable)                        run a body in its own group (keeps its remembers apart)
 *   Object remember(Object[] keys, calc)        remember in the current group (recalculated on key change)
 *   Object consume(local) / provide(values, body)   read / provide CompositionLocals
 *   Root root()                                 the root: Activity, coroutine scope, back handlers
 *   effects: launched(keys, block), disposable(keys, effect), sideEffect(effect), scope()
 * Nodes and what the driver reads of them: Node's header. Lambdas of any family are called through Fn.
 * The root (Root) provides the Android locals of AndroidCompositionLocals_androidKt; locals derived from
 * them (density, layout direction) are declared with defaults that read LocalContext / LocalConfiguration.
 * Kotlin composables (no compiler plugin) reach the composer through Engine.current().
 */
package stubs.compose.engine;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import androidx.compose.runtime.CompositionLocalMap;

public final class Engine extends androidx.compose.runtime.Composer {
    private static final ThreadLocal<Engine> CURRENT = new ThreadLocal<>();
    public static final Object EMPTY = M.V_2.EMPTY;
    private static final int NODE_KEY = 125;

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> previous = new ArrayList<>();
        int cursor;
        int lastRead = -1;
        boolean node;
        int hash;

        Group(int key) { this.key = key; }
    }

    private final Root root;
    final Group rootGroup = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private Locals locals;
    private Node tree;

    Engine(Root root) {
        this.root = root;
        b = new M.n_2() {
            @Override public kotlin.coroutines.CoroutineContext h() { return root.effectContext(); }
        };
    }

    /** The engine behind a composer of any name. */
    public static Engine of(Object composer) { return (Engine) composer; }

    /** The engine composing on this thread (for Kotlin composables, which get no composer argument). */
    public static Engine current() {
        Engine e = CURRENT.get();
        if (e == null) throw new IllegalStateException("not in a composition");
        return e;
    }

    public Root root() { return root; }

    // ---- one pass -------------------------------------------------------------------------------

    Node compose(Object content, Locals base) {
        Engine outer = CURRENT.get();
        CURRENT.set(this);
        groups.clear();
        nodes.clear();
        tree = new Node("Root");
        nodes.push(tree);
        locals = base;
        enter(rootGroup, 0);
        try {
            Fn.content(content, this);
            while (groups.size() > 1) endGroup();
            endGroup();
        } finally {
            if (outer == null) CURRENT.remove(); else CURRENT.set(outer);
        }
        return tree;
    }

    private void enter(Group g, int parentHash) {
        g.previous = g.children;
        g.children = new ArrayList<>();
        g.cursor = 0;
        g.lastRead = -1;
        g.hash = Integer.rotateLeft(parentHash, 3) ^ g.key;
        groups.push(g);
        P = g.hash;
    }

    private void startGroup(int key) {
        Group parent = groups.peek();
        Group found = null;
        for (int i = 0; i < parent.previous.size(); i++) {
            if (parent.previous.get(i).key == key) { found = parent.previous.remove(i); break; }
        }
        if (found == null) found = new Group(key);
        parent.children.add(found);
        enter(found, parent.hash);
    }

    private void endGroup() {
        Group g = groups.pop();
        for (Group old : g.previous) forget(old);
        g.previous = new ArrayList<>();
        while (g.slots.size() > g.cursor) forgetValue(g.slots.remove(g.slots.size() - 1));
        if (g.node) {
            g.node = false;
            nodes.pop();
        }
        Group parent = groups.peek();
        P = parent == null ? 0 : parent.hash;
    }

    private void forget(Group g) {
        for (Object v : g.slots) forgetValue(v);
        for (Group c : g.children) forget(c);
    }

    private void forgetValue(Object v) {
        if (v instanceof RememberObserver) root.forgotten.add((RememberObserver) v);
    }

    /** Ends the pass's open groups (root disposal: everything is forgotten). */
    void forgetAll() {
        forget(rootGroup);
        rootGroup.slots.clear();
        rootGroup.children.clear();
    }

    // ---- slots ----------------------------------------------------------------------------------

    @Override
    public Object K() {
        Group g = groups.peek();
        Object v = g.cursor < g.slots.size() ? g.slots.get(g.cursor) : EMPTY;
        g.lastRead = g.cursor++;
        return v;
    }

    @Override
    public void e0(Object value) {
        Group g = groups.peek();
        int at = g.lastRead >= 0 ? g.lastRead : g.cursor++;
        g.lastRead = -1;
        while (g.slots.size() <= at) g.slots.add(EMPTY);
        Object old = g.slots.set(at, value);
        if (old == value) return;
        forgetValue(old);
        if (value instanceof RememberObserver) root.remembered.add((RememberObserver) value);
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = K();
        boolean same = identity ? old == value : Objects.equals(old, value);
        if (same) {
            groups.peek().lastRead = -1;
            return false;
        }
        e0(value);
        return true;
    }

    @Override public boolean f(Object value) { return changedSlot(value, false); }
    @Override public boolean h(Object value) { return changedSlot(value, true); }
    @Override public boolean g(boolean value) { return changedSlot(value, false); }
    @Override public boolean d(int value) { return changedSlot(value, false); }
    @Override public boolean c(float value) { return changedSlot(value, false); }

    // ---- groups ---------------------------------------------------------------------------------

    @Override public void W(int key) { startGroup(key); }
    @Override public M.q0_2 t() { endGroup(); return null; }
    @Override public void U(int key) { startGroup(key); }
    @Override public void V(int key) { startGroup(key); }
    @Override public void p(boolean isNode) { endGroup(); }
    @Override public boolean B() { return false; }

    @Override
    public void P() {
        Group g = groups.peek();
        g.cursor = g.slots.size();
        g.children.addAll(g.previous);
        g.previous.clear();
    }

    /** Runs body in a group of its own. */
    public void group(int key, Runnable body) {
        startGroup(key);
        try {
            body.run();
        } finally {
            endGroup();
        }
    }

    // ---- nodes ----------------------------------------------------------------------------------

    @Override public void Y() { startGroup(NODE_KEY); }
    @Override public void l(x0.i_2 factory) { push(factory.create()); }
    @Override public void h0() { push(new Node("Layout")); }

    private void push(Node n) {
        nodes.peek().add(n);
        nodes.push(n);
        groups.peek().node = true;
    }

    /** Emits a node of this kind under the current node and makes it the parent of what follows. */
    public Node open(String kind) {
        startGroup(kind.hashCode());
        Node n = new Node(kind);
        push(n);
        return n;
    }

    /** Ends the node opened by open(). */
    public void close() { endGroup(); }

    /** Emits a node with no children. */
    public Node leaf(String kind) { return nodes.peek().add(new Node(kind)); }

    /** The current parent node. */
    public Node node() { return nodes.peek(); }

    /** Applies a node setter (Updater.set) to the current node. */
    public void set(Object setter, Object value) { ((x0.h_2) setter).set(nodes.peek(), value); }

    // ---- remember, locals ------------------------------------------------------------------------

    /** Runs body in a group keyed by the lambda's class (Kotlin calls, which the compiler gives no group). */
    public void keyed(Object lambda, Runnable body) { group(lambda.getClass().getName().hashCode(), body); }

    /** remember(keys..., calculation) in the current group. */
    public Object remember(Object[] keys, Object calculation) {
        boolean invalid = false;
        if (keys != null) for (Object k : keys) invalid |= f(k);
        Object v = K();
        if (invalid || v == EMPTY) {
            v = Fn.call0(calculation);
            e0(v);
        }
        return v;
    }

    public Object consume(Object local) {
        if (locals.has(local)) return locals.get(local);
        return ((CompositionLocal<?>) local).defaultValue();
    }

    @Override public Object k(CompositionLocal local) { return consume(local); }
    @SuppressWarnings("unchecked")
    @Override public <T> T consume(CompositionLocal<T> local) { return (T) consume((Object) local); }
    @Override public CompositionLocalMap m() { return locals; }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return locals; }

    /** Provides the values for the body (CompositionLocalProvider). */
    public void provide(ProvidedValue<?>[] values, Runnable body) {
        Locals saved = locals;
        Locals next = locals;
        for (ProvidedValue<?> v : values) next = next.plus(v.local, v.value);
        locals = next;
        try {
            group(201, body);
        } finally {
            locals = saved;
        }
    }

    // ---- effects --------------------------------------------------------------------------------

    /** LaunchedEffect(keys..., block): block is a suspend CoroutineScope.() -> Unit of any lambda family. */
    public void launched(Object[] keys, Object block) {
        group(1036442245, () -> {
            boolean invalid = false;
            for (Object k : keys) invalid |= f(k);
            Object v = K();
            if (invalid || v == EMPTY) e0(new Effects.Launched(root.effectContext(), block));
        });
    }

    /** DisposableEffect(keys..., effect): effect is DisposableEffectScope.() -> DisposableEffectResult. */
    public void disposable(Object[] keys, Object effect) {
        group(-1371986847, () -> {
            boolean invalid = false;
            for (Object k : keys) invalid |= f(k);
            Object v = K();
            if (invalid || v == EMPTY) e0(new Effects.Disposable(effect));
        });
    }

    /** SideEffect: runs after the pass. */
    public void sideEffect(Object effect) { root.sideEffects.add(effect); }

    /** rememberCoroutineScope: a scope cancelled when it leaves the composition. */
    public kotlinx.coroutines.CoroutineScope scope() {
        Object v = K();
        if (v == EMPTY) {
            v = new M.y_2(M.d_2.z(this));
            e0(v);
        }
        return ((M.y_2) v).e;
    }
}
