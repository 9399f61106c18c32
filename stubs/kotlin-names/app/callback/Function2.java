/* Stands in for kotlin.jvm.functions.Function2 under a renamed package; it is that interface. */
package app.callback;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
