/* Stands in for kotlin.jvm.functions.Function2 under an R8 package; it is that interface. */
package S3;

public interface Function2 extends app.callback.Function2 {
}
