/*
 * Stands in for androidx.lifecycle.LifecycleOwner under its R8 name; ComponentActivity is one.
 */
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
