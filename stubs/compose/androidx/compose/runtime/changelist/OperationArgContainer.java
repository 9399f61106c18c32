/*
 * Stands in for the Compose runtime's OperationArgContainer: the int and object arguments of one
 * change-list operation (getInt, getObject by parameter number).
 */
package androidx.compose.runtime.changelist;

public final class OperationArgContainer {
    private final int[] ints;
    private final Object[] objects;

    public OperationArgContainer(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int parameter) { return ints[parameter]; }

    public Object getObject(int parameter) { return objects[parameter]; }
}
