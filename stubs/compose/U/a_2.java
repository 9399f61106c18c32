/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda of key and block,
 * called as invoke(composer, changed), invoke(scope, composer, changed) or with a fourth argument for lazy items;
 * each call hands on to the block (any lambda family).
 */
package U;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import stubs.compose.engine.Fn;

public final class a_2 implements androidx.compose.runtime.internal.ComposableLambda, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override public Object invoke(Object composer, Object changed) { return Fn.call2(block, composer, changed); }

    @Override public Object invoke(Object scope, Object composer, Object changed) { return Fn.call3(block, scope, composer, changed); }

    @Override public Object invoke(Object a, Object b, Object c, Object d) { return Fn.call4(block, a, b, c, d); }
}
