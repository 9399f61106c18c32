/*
 * Stands in for Compose foundation's RoundedCornerShapeKt under the project's invented name: rounded and
 * create() = the circle shape.
 */
package app.shape;

public final class ShapeDefaults {
    public static final ShapeSpec rounded = C.e_2.a;

    private ShapeDefaults() {
    }

    public static ShapeSpec create() {
        return C.e_2.a();
    }
}
