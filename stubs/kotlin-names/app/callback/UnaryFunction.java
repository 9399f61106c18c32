/*
 * Stands in for kotlin.jvm.functions.Function1 under a renamed package. Its implementers override
 * apply2 or apply (each default hands on to the other, so override one); invoke calls apply2.
 */
package app.callback;

public interface UnaryFunction<T> extends kotlin.jvm.functions.Function1<T, Object> {
    default Object apply2(T p1) {
        return apply(p1);
    }

    default Object apply(T p1) {
        return apply2(p1);
    }

    @Override
    default Object invoke(T p1) {
        return apply2(p1);
    }
}
