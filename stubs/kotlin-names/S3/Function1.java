/* Stands in for kotlin.jvm.functions.Function1 under an R8 package; it is that interface. */
package S3;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
