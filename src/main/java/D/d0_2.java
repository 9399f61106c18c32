/*
 * An R8-merged lambda class of the app, chosen by kind. Kind 22 is the key lambda that a lazy
 * list's items(list, key) builds: index to the key that the given function makes of the list's
 * element at that index (for the group members list, SemanticsMapper kind 0, the member id).
 */
package D;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class d0_2 implements Function1<Object, Object> {
    public final Object function;
    public final int kind;
    public final List list;

    public d0_2(Object function, int kind, List list) {
        this.function = function;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        if (kind != 22) throw new IllegalArgumentException("kind " + kind);
        return ((Function1) function).invoke(list.get(((Number) index).intValue()));
    }
}
