/* Stands in for two kotlin-stdlib helpers under a renamed name: toFailure (ResultKt.createFailure), appendValue (StringsKt.appendElement). */
package support;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CoreFunctions {
    private CoreFunctions() {
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void appendValue(StringBuilder sb, Object element, Function1 transform) {
        StringsKt.appendElement(sb, element, transform);
    }
}
