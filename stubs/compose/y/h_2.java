/*
 * Stands in for Compose foundation's LazyListIntervalContent (the LazyListScope receiver) under its
 * obfuscated name: a = the interval list (a(count, interval) adds items); static a = item(key, content).
 * The list composes every item at once, each in a group of its key (nothing is lazy).
 */
package y;

import java.util.ArrayList;
import java.util.List;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;
import stubs.compose.ui.Scope;

public final class h_2 {
    /** The intervals in order. */
    public static final class Intervals {
        final List<Object[]> list = new ArrayList<>();

        public void a(int count, g_2 interval) {
            list.add(new Object[] {count, interval});
        }
    }

    public final Intervals a = new Intervals();

    /** item(key, contentType, content): one item whose content takes (item scope, composer, changed). */
    public static void a(h_2 scope, Object key, Object content, int mask) {
        scope.a.list.add(new Object[] {1, key, content});
    }

    /** Runs the scope's builder, then composes every item under the current node. */
    public static void compose(Object builder, M.p_2 composer) {
        h_2 scope = new h_2();
        Fn.call1(builder, scope);
        Engine e = Engine.of(composer);
        for (Object[] entry : scope.a.list) {
            if (entry.length == 3) {
                e.group(entry[1] == null ? 0 : entry[1].hashCode(), () -> Fn.content(entry[2], Scope.INSTANCE, composer));
                continue;
            }
            g_2 interval = (g_2) entry[1];
            for (int i = 0; i < (Integer) entry[0]; i++) {
                Integer index = i;
                Object key = interval.a == null ? index : Fn.call1(interval.a, index);
                e.group(key.hashCode(), () -> Fn.call4(interval.c, Scope.INSTANCE, index, composer, 0));
            }
        }
    }
}
