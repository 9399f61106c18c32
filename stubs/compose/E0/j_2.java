/*
 * Stands in for Compose UI's SemanticsConfiguration under its obfuscated name: e = its values by key.
 */
package E0;

import java.util.LinkedHashMap;

public final class j_2 {
    public final LinkedHashMap<v_2, Object> e = new LinkedHashMap<>();
}
