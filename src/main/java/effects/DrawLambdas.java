/*
 * Draw blocks given to drawBehind, chosen by kind (27: the balance card's backdrop). The Compose
 * stand-in keeps the block by name and draws nothing, so there is no draw scope to paint on.
 */
package effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambdas implements Function1<Object, Object> {
    public final int kind;

    public DrawLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
