/*
 * The content type of each row of the apps list (LazyColumn items): none (null) for every row, as
 * items gives when no type is asked for. kind is the tag R8 left on the merged lambda class.
 */
package app.main;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AppRowContentType implements Function1 {
    public final int kind;
    public final List items;

    public AppRowContentType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
