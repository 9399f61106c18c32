/*
 * An R8-merged helper class of the app. Its Kotlin standard-library members are here:
 * singletonListOf is CollectionsKt.listOf, completeSequence is CollectionsKt.build (a ListBuilder),
 * isWhitespace is CharsKt.isWhitespace and readAllChars is TextStreamsKt.readText. The app code and
 * Compose text helpers that share the class (the segment finders extend it) are added elsewhere.
 */
package app.async;

import java.io.IOException;
import java.io.Reader;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.CharsKt;

public abstract class AppUtils {
    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static H3.c_2 completeSequence(H3.c_2 builder) {
        CollectionsKt.build(builder.list);
        return builder;
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static String readAllChars(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }
}
