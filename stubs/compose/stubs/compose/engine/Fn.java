/*
 * Stands in for the Kotlin function-type calls Compose makes on lambdas: calls a lambda of any of the
 * project's families (kotlin.jvm.functions.FunctionN, Runnable, or another one-method interface)
 * with n arguments.
 */
package stubs.compose.engine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Fn {
    private Fn() {}

    public static Object call0(Object f) {
        if (f instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0<?>) f).invoke();
        if (f instanceof Runnable) { ((Runnable) f).run(); return kotlin.Unit.INSTANCE; }
        return reflect(f);
    }

    @SuppressWarnings("unchecked")
    public static Object call1(Object f, Object a) {
        if (f instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1<Object, ?>) f).invoke(a);
        return reflect(f, a);
    }

    @SuppressWarnings("unchecked")
    public static Object call2(Object f, Object a, Object b) {
        if (f instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2<Object, Object, ?>) f).invoke(a, b);
        return reflect(f, a, b);
    }

    @SuppressWarnings("unchecked")
    public static Object call3(Object f, Object a, Object b, Object c) {
        if (f instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) f).invoke(a, b, c);
        return reflect(f, a, b, c);
    }

    @SuppressWarnings("unchecked")
    public static Object call4(Object f, Object a, Object b, Object c, Object d) {
        if (f instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) f).invoke(a, b, c, d);
        return reflect(f, a, b, c, d);
    }

    /** Content lambdas are called as content(composer, 0) or content(scope, composer, 0). */
    public static void content(Object content, Object composer) {
        // A null content lambda is skipped here without error, whereas a Kotlin function-type call
        // on null throws a NullPointerException.
        if (content != null) call2(content, composer, 0);
    }

    public static void content(Object content, Object scope, Object composer) {
        if (content != null) call3(content, scope, composer, 0);
    }

    /** The one abstract method of the lambda's interfaces that takes args.length parameters. */
    private static Object reflect(Object f, Object... args) {
        if (f == null) throw new NullPointerException("lambda is null");
        for (Class<?> c = f.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                Method m = single(i, args.length);
                if (m != null) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(f, args);
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                        if (e.getCause() instanceof Error) throw (Error) e.getCause();
                        throw new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("not a " + args.length + "-argument lambda: " + f.getClass().getName());
    }

    private static Method single(Class<?> i, int arity) {
        for (Method m : i.getMethods()) {
            if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == arity) return m;
        }
        return null;
    }
}
