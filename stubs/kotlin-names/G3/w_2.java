/* Stands in for kotlin.collections.EmptyList under an R8 name: e is EmptyList.INSTANCE. */
package G3;

import java.util.List;

public final class w_2 {
    public static final List e = kotlin.collections.EmptyList.INSTANCE;

    private w_2() {
    }
}
