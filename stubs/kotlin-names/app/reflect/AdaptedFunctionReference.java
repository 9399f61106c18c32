/*
 * Stands in for kotlin.jvm.internal.AdaptedFunctionReference under a renamed package (kotlin-stdlib).
 * Kotlin's class implements FunctionBase raw, which javac cannot join with the parameterised function
 * interfaces (Function0<Object> ...) that its subclasses implement, so this one implements
 * FunctionBase<Object> and hands arity, equality, hashing and printing on to a Kotlin
 * AdaptedFunctionReference of the same values.
 */
package app.reflect;

public class AdaptedFunctionReference implements kotlin.jvm.internal.FunctionBase<Object>, java.io.Serializable {
    protected final Object receiver;
    private final kotlin.jvm.internal.AdaptedFunctionReference reference;

    public AdaptedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this.receiver = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
        this.reference = new kotlin.jvm.internal.AdaptedFunctionReference(arity, owner, name, signature, flags);
    }

    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.reference = new kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return reference.getArity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdaptedFunctionReference && reference.equals(((AdaptedFunctionReference) other).reference);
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
