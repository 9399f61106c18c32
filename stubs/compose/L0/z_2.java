/*
 * Stands in for Compose UI's FontVariation.Settings under its obfuscated name: a = the settings.
 */
package L0;

import java.util.ArrayList;

public final class z_2 {
    public final ArrayList<Object> a = new ArrayList<>();
}
