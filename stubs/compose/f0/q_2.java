/*
 * Stands in for Compose UI's Canvas under its obfuscated name: r(dx, dy) = translate; save and
 * restore keep their names.
 */
package f0;

public interface q_2 {
    void r(float dx, float dy);

    void save();

    void restore();
}
