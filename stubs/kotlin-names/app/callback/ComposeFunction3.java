/* Stands in for kotlin.jvm.functions.Function3 under a renamed name; it is that interface. */
package app.callback;

public interface ComposeFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
