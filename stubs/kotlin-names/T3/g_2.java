/* Stands in for kotlin.jvm.internal.AdaptedFunctionReference under its R8 name (kotlin-stdlib). */
package T3;

public class g_2 extends app.reflect.AdaptedFunctionReference {
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
