/*
 * Stands in for Compose UI's Painter under its obfuscated name: painterResource's drawable id (nothing is
 * loaded or drawn).
 */
package k0;

public final class b_2 {
    public final int a;

    public b_2(int resId) {
        this.a = resId;
    }

    @Override
    public String toString() {
        return "painter:" + a;
    }
}
