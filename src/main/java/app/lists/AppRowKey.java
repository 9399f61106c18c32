/*
 * The key of each row of the apps list (LazyColumn items): for index i, the mapper's value for i and
 * the i-th entry of items. kind is the tag R8 left on the merged lambda class (21: the item key).
 */
package app.lists;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppRowKey implements Function1 {
    public final Function2 mapper;
    public final int kind;
    public final List items;

    public AppRowKey(Function2 mapper, int kind, List items) {
        this.mapper = mapper;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return mapper.invoke(index, items.get((Integer) index));
    }
}
