/* Stands in for one of kotlin.jvm.internal.Ref's primitive refs under its R8 name (only a field type). */
package T3;

public final class s_2 {
}
