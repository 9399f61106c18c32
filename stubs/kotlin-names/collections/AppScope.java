/* Stands in for kotlin.collections.EmptyList under a renamed name: EMPTY is EmptyList.INSTANCE. */
package collections;

import java.util.List;

public final class AppScope {
    public static final List EMPTY = kotlin.collections.EmptyList.INSTANCE;

    private AppScope() {
    }
}
