/*
 * Exposes capture classification as a shared single-argument function object that references
 * BalanceScreens.classifyCapture by name and signature. apply2 rejects a null argument, then
 * classifies the capture from its package name, title and body through NoticeParser.classify.
 */
package app.main;

import app.callback.UnaryFunction;
import app.capture.Capture;
import app.capture.NoticeParser;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ClassifyCaptureFunction extends AdaptedFunctionReference implements UnaryFunction {
    public static final ClassifyCaptureFunction instance;

    static {
        // The single instance is created once when the class loads and is then reused by callers
        // such as SummarizeCapturesCoroutine.
        instance = new ClassifyCaptureFunction(1, BalanceScreens.class, "classifyCapture",
                "classifyCapture(Lco/milerio/app/data/Capture;)Lco/milerio/app/data/NoticeKind;",
                1);
    }

    @Override
    public final Object apply2(final Object o) {
        Intrinsics.checkNotNullParameter((Object)(Capture)o, "p0");
        final int stable = BalanceScreens.STABILITY;
        return NoticeParser.classify(((Capture)o).packageName, ((Capture)o).title, ((Capture)o).body);
    }

    public ClassifyCaptureFunction(final int n, final Class<?> clazz, final String s, final String s2, final int n2) {
        super(n, (Class)clazz, s, s2, n2);
    }
}
