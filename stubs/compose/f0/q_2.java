/*
 * Stands in for Compose UI's Canvas under its obfuscated name: r(dx, dy) = translate.
 */
package f0;

public interface q_2 {
    void r(float dx, float dy);
}
