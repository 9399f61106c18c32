/*
 * Stands in for the Compose runtime's Operations.OpIterator (OperationArgsContainer) under its invented
 * name: the int and object arguments of one change-list operation.
 */
package editing.commands;

public final class OperationArgs {
    private final int[] ints;
    private final Object[] objects;

    public OperationArgs(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int parameter) { return ints[parameter]; }

    public Object getArg(int parameter) { return objects[parameter]; }
}
