/*
 * Stands in for Compose foundation's RoundedCornerShape under its obfuscated name: the corner size in dp,
 * or a percentage (50 = a circle); also the one shape object for RectangleShape.
 */
package C;

import androidx.compose.ui.graphics.Shape;

public final class d_2 implements Shape {
    public final String name;
    public final float size;

    public d_2(String name, float size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public String toString() {
        return name + "(" + size + ")";
    }
}
