/*
 * Stands in for Compose foundation's rememberLazyListState under its obfuscated name.
 */
package y;

public final class z_2 {
    private z_2() {
    }

    public static w_2 a(M.p_2 composer) {
        Object state = composer.K();
        if (state == M.V_2.EMPTY) {
            state = new w_2();
            composer.e0(state);
        }
        return (w_2) state;
    }
}
