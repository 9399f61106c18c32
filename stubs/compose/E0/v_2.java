/*
 * Stands in for Compose UI's SemanticsPropertyKey under its obfuscated name: a named key.
 */
package E0;

public final class v_2 {
    public final String a;

    public v_2(String name) {
        this.a = name;
    }
}
