/*
 * Supplies a starting value picked by index, always wrapped through M.d_2.M with M.V_2.j. Every
 * invoke recomputes the value; nothing is cached here.
 */
package app.main;

import kotlin.jvm.functions.Function0;

public final class DefaultLocalProvider implements Function0 {
    public final int index;

    public DefaultLocalProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        obj = "";
        // 0, 1, 3 and 4 give obj; 2, 6 and 7 give Boolean.FALSE; 5 gives 0. 8 and 9 give the enum
        // keys. Any other index, negative ones included, reaches default and gives 0, the same as
        // 5.
        switch (index) {
            case 0:
                return M.d_2.M(obj, M.V_2.j);
            case 1:
                return M.d_2.M(obj, M.V_2.j);
            case 2:
                return M.d_2.M(Boolean.FALSE, M.V_2.j);
            case 3:
                return M.d_2.M(obj, M.V_2.j);
            case 4:
                return M.d_2.M(obj, M.V_2.j);
            case 5:
                return M.d_2.M(0, M.V_2.j);
            case 6:
                return M.d_2.M(Boolean.FALSE, M.V_2.j);
            case 7:
                return M.d_2.M(Boolean.FALSE, M.V_2.j);
            case 8:
                return M.d_2.M(Screen.HISTORY, M.V_2.j);
            case 9:
                return M.d_2.M(HomeKey.INICIO, M.V_2.j);
            default:
                return M.d_2.M(0, M.V_2.j);
        }
    }
}
