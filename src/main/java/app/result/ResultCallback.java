/*
 * A receiver of the e-mail validation server's results (ApiResult), told of each one as it arrives.
 */
package app.result;

import app.api.ApiResult;

public abstract class ResultCallback {
    public abstract void onResult(ApiResult result);
}
