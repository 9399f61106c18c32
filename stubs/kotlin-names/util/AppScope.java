/* Stands in for kotlin.collections.EmptyList under a renamed name: INSTANCE is EmptyList.INSTANCE. */
package util;

import java.util.List;

public final class AppScope {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private AppScope() {
    }
}
