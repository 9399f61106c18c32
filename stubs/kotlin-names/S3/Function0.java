/* Stands in for kotlin.jvm.functions.Function0 under an R8 package; it is that interface. */
package S3;

public interface Function0 extends app.callback.Function0 {
}
