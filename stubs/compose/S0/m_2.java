/*
 * Stands in for Compose UI's TextUnit under its obfuscated name: c(packed) = the value (the float in the low
 * 32 bits; the type sits in the high bits).
 */
package S0;

public final class m_2 {
    private m_2() {
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
