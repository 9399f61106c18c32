/*
 * Stands in for kotlin.jvm.internal.AdaptedFunctionReference under its R8 name (kotlin-stdlib).
 * Kotlin's class implements FunctionBase raw, which javac cannot join with the parameterised function
 * interfaces (S3.a_2 is a Function0<Object>) that its subclasses implement, so this one implements
 * FunctionBase<Object> and hands arity, equality, hashing and printing on to a Kotlin
 * AdaptedFunctionReference of the same values.
 */
package T3;

public class g_2 implements kotlin.jvm.internal.FunctionBase<Object>, java.io.Serializable {
    protected final Object receiver;
    private final kotlin.jvm.internal.AdaptedFunctionReference reference;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.reference = new kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return reference.getArity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && reference.equals(((g_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
