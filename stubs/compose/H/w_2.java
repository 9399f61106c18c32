/*
 * Stands in for Compose UI's PopupContentLayout restart block (never run by the stand-in): composes the
 * content again in a popup node.
 */
package H;

public final class w_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object modifier;
    private final Object content;

    public w_2(Y.o_2 modifier, Object content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        stubs.compose.engine.Engine e = stubs.compose.engine.Engine.of(composer);
        e.open("PopupContent").modifier(modifier);
        stubs.compose.engine.Fn.content(content, composer);
        e.close();
        return kotlin.Unit.INSTANCE;
    }
}
