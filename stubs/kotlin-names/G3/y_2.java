/* Stands in for kotlin.collections.EmptySet under an R8 name: e is EmptySet.INSTANCE. */
package G3;

import java.util.Set;

public final class y_2 {
    public static final Set e = kotlin.collections.EmptySet.INSTANCE;

    private y_2() {
    }
}
