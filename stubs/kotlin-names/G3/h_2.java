/* Stands in for the collection type of kotlin.collections.builders.ListBuilder under an R8 name (a parameter type only). */
package G3;

public interface h_2 extends java.util.Collection<Object> {
}
