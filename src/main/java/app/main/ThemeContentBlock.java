/*
 * The restart block AppTheme.ThemedContent stores: run again, it draws the theme around the same
 * content with the changed mask it was first given (lowest bit set, as Compose's restart blocks
 * pass it). The id is the one the theme's branch has in the shared DispatchAction.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentBlock implements Function2 {
    public final int $changed;
    public final int $switch;
    public final U.a_2 content;

    public ThemeContentBlock(int changed, int id, U.a_2 content) {
        this.$changed = changed;
        this.$switch = id;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppTheme.ThemedContent(content, (M.p_2) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
