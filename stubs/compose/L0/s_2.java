/*
 * Stands in for Compose UI's FontListFontFamily under its obfuscated name: the fonts of a family.
 */
package L0;

import java.util.List;

public final class s_2 extends p_2 {
    public final List<H_2> a;

    public s_2(List<H_2> fonts) {
        this.a = fonts;
    }
}
