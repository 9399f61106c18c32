/*
 * The compiled facade of the app's AppUtils.kt under an invented name. Its Kotlin helpers that are copies
 * of kotlin-stdlib's are here (areEqualInts = Int equality, coerceIntInRange = Int.coerceIn, and the
 * element and range index checks with the same messages; maxLong = coerceAtLeast, createIntRange = until,
 * closeFinally = CloseableKt.closeFinally). filterCreditItems is AppUtils.kt's creditOf: the captures
 * that the classifier calls CREDIT, in order. Its composables, called from restart lambdas, are the
 * Java faces of AppUtils.kt's: LabelText = LabelChip (a label in the accent chip), ContentColumn =
 * GradientCard (a column of content) and SimpleText = InfoTextCard (plain text in a card), each
 * leaving the same nodes in the stand-in's tree.
 * parseVersion is the update check's split of a version: everything from the first dash is dropped, then
 * each dot-separated part keeps its leading digits, so "1.2b.x-rc" gives [1, 2, 0] and "" gives [0].
 */
package app.compose.util;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import ranges.IndexRange;
import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;

public final class AppUtils {
    private AppUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static ArrayList parseVersion(String version) {
        int dash = version.indexOf('-');
        ArrayList<Integer> parts = new ArrayList<>();
        for (String part : (dash < 0 ? version : version.substring(0, dash)).split("\\.", -1)) {
            int end = 0;
            while (end < part.length() && Character.isDigit(part.charAt(end))) {
                end++;
            }
            int value;
            try {
                value = Integer.parseInt(part.substring(0, end));
            } catch (NumberFormatException e) {
                value = 0;
            }
            parts.add(value);
        }
        return parts;
    }

    public static boolean areEqualInts(int a, int b) {
        return a == b;
    }

    public static int coerceIntInRange(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static long maxLong(long value, long minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static IndexRange createIntRange(int from, int until) {
        IntRange range = RangesKt.until(from, until);
        return new IndexRange(range.getFirst(), range.getLast());
    }

    public static ArrayList filterCreditItems(List captures, Function1 classify) {
        ArrayList<Object> credits = new ArrayList<>();
        for (Object capture : captures) {
            if (classify.invoke(capture) == app.capture.NoticeKind.CREDIT) {
                credits.add(capture);
            }
        }
        return credits;
    }

    public static void LabelText(String text, androidx.compose.ui.Modifier modifier, M.p_2 composer, int changed) {
        Engine engine = Engine.of(composer);
        engine.open("Box").modifier(modifier);
        engine.leaf("Text").text = text;
        engine.close();
    }

    public static void ContentColumn(androidx.compose.ui.Modifier modifier, Object content, M.p_2 composer, int changed) {
        Engine engine = Engine.of(composer);
        engine.open("Column").modifier(modifier);
        Fn.call3(content, stubs.compose.ui.Scope.INSTANCE, composer, 0);
        engine.close();
    }

    public static void SimpleText(String text, M.p_2 composer, int changed) {
        Engine engine = Engine.of(composer);
        engine.open("Card");
        engine.leaf("Text").text = text;
        engine.close();
    }
}
