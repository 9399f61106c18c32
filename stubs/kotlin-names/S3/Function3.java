/* Stands in for kotlin.jvm.functions.Function3 under an R8 package; it is that interface. */
package S3;

public interface Function3 extends app.callback.ComposeFunction3 {
}
