/* Stands in for kotlin.ResultKt under a renamed name: throwIfFailure is throwOnFailure. */
package app.common;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
