/* Stands in for kotlin.jvm.functions.Function0 under a renamed package; it is that interface. */
package app.callback;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
