/*
 * Stands in for Compose foundation's arrangement values: one named arrangement (with its spacing) under
 * every arrangement name.
 */
package stubs.compose.ui;

public final class Arr implements app.layout.SpacedArrangement {
    public final String name;
    public final float space;

    public Arr(String name, float space) {
        this.name = name;
        this.space = space;
    }

    @Override
    public String toString() {
        return space == 0 ? name : name + "(" + space + ")";
    }
}
