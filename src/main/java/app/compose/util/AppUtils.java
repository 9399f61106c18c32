/*
 * The compiled facade of the app's AppUtils.kt under an invented name. Its copy of kotlin-stdlib hands on
 * to kotlin-stdlib (areEqualInts = Int equality). Its other members are thin names for
 * AppUtils.kt's (AppUtilsKt): parseVersion, checkElementIndex, checkFromToIndex = checkRangeIndexes,
 * filterCreditItems = creditOf, and the composables called from restart lambdas: LabelText = LabelChip,
 * ContentColumn = GradientCard, SimpleText = InfoTextCard.
 */
package app.compose.util;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import stubs.compose.engine.Fn;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class AppUtils {
    private AppUtils() {
    }

    public static ArrayList parseVersion(String version) {
        return new ArrayList<>(AppUtilsKt.parseVersion(version));
    }

    public static boolean areEqualInts(int a, int b) {
        return a == b;
    }

    public static void checkElementIndex(int index, int size) {
        AppUtilsKt.checkElementIndex(index, size);
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        AppUtilsKt.checkRangeIndexes(fromIndex, toIndex, size);
    }

    public static ArrayList filterCreditItems(List captures, Function1 classify) {
        return AppUtilsKt.creditOf(captures, classify);
    }

    public static void LabelText(String text, Modifier modifier, M.p_2 composer, int changed) {
        AppUtilsKt.LabelChip(text, modifier);
    }

    public static void ContentColumn(Modifier modifier, Object content, M.p_2 composer, int changed) {
        AppUtilsKt.GradientCard(modifier, scope -> {
            Fn.content(content, scope, composer);
            return Unit.INSTANCE;
        });
    }

    public static void SimpleText(String text, M.p_2 composer, int changed) {
        AppUtilsKt.InfoTextCard(text);
    }
}
