/* Stands in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name: e is the element. */
package T3;

public final class t_2 {
    public Object e;
}
