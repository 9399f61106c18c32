/*
 * The item content that a lazy list's items(list) builds, called with the item scope, the index,
 * the composer and the changed flags. Kind 0 is a group member row: the member at the index drawn
 * by ScreenContentLambda case 2 (icon, name, a button that puts the member into the state).
 */
package app.main;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

public final class LazyItemContent implements Function4 {
    public final List list;
    public final MutableState state;
    public final int kind;

    public LazyItemContent(List list, MutableState state, int kind) {
        this.list = list;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object member = list.get(((Number) index).intValue());
        return new ScreenContentLambda(member, 2, state).invoke(scope, composer, changed);
    }
}
