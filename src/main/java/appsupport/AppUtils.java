/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: singletonListOf
 * is CollectionsKt.listOf. The Firebase wrappers that share the class are added with their job.
 */
package appsupport;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppUtils {
    private AppUtils() {
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
