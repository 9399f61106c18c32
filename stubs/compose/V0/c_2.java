/*
 * Stands in for the content lambda of Compose UI's Popup under its obfuscated name: composes the current
 * content held in the state.
 */
package V0;

public final class c_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final M.MutableState content;

    public c_2(M.MutableState content, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        stubs.compose.engine.Fn.content(content.getValue(), composer);
        return kotlin.Unit.INSTANCE;
    }
}
