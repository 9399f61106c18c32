/*
 * Stands in for Compose UI's RectangleShape under the project's invented name.
 */
package app.graphics;

public final class BasicShapes {
    public static final app.shape.ShapeSpec rectangle = (app.shape.ShapeSpec) f0.L_2.a_3;

    private BasicShapes() {
    }
}
