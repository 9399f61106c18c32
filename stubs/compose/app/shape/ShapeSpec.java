/*
 * Stands in for Compose's Shape / RoundedCornerShape under the project's invented name.
 */
package app.shape;

public interface ShapeSpec extends m2.f_2 {
}
