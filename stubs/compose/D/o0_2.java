/*
 * Stands in for Compose text's ceil-to-int layout helper under its obfuscated name.
 */
package D;

public final class o0_2 {
    private o0_2() {
    }

    public static int o(float value) {
        return (int) Math.ceil(value);
    }
}
