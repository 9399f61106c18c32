/*
 * Stands in for the Compose runtime's list of movable-content references under its obfuscated name (a).
 */
package M;

import java.util.List;

public final class l0_2 {
    public final List<Object> a;

    public l0_2(List<Object> references) { this.a = references; }
}
