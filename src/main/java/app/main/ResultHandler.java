/*
 * Refreshes the SlotActionHandler whenever an API result arrives, whatever its content; the result
 * is only null-checked.
 */
package app.main;

import app.api.ApiResult;
import app.result.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler extends ResultCallback {
    public final SlotActionHandler handler;

    public ResultHandler(SlotActionHandler slotActionHandler) {
        this.handler = slotActionHandler;
    }

    @Override
    public final void onResult(ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(apiResult, "result");
        this.handler.refresh();
    }
}
