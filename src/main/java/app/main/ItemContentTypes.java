/*
 * The content-type lambda that a lazy list's items(list) builds: index to the content type of the
 * element at that index. Kind 1 gives the default type, null, to every element.
 */
package app.main;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemContentTypes implements Function1<Object, Object> {
    public final int kind;
    public final List list;

    public ItemContentTypes(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}
