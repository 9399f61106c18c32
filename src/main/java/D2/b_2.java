/*
 * An R8-merged helper class: its Kotlin standard-library members are here (F = CharsKt.checkRadix,
 * U = CharsKt.isWhitespace, W = CollectionsKt.listOf(element)), each handing on to kotlin-stdlib. The same
 * class also holds Compose members and the app's own formatter, added where those are written.
 */
package D2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class b_2 {
    private b_2() {
    }

    public static int F(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean U(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static <T> List<T> W(T element) {
        return CollectionsKt.listOf(element);
    }
}
