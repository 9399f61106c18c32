/*
 * Stands in for the content lambda of Compose UI's Popup under its obfuscated name: composes the current
 * content held in the state.
 */
package V0;

import androidx.compose.runtime.MutableState;

public final class c_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final MutableState content;

    public c_2(MutableState content, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        stubs.compose.engine.Fn.content(content.getValue(), composer);
        return kotlin.Unit.INSTANCE;
    }
}
