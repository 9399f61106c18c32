/*
 * Coroutine body that deletes one stored device on the server and maps the outcome to a
 * ProviderKind. invokeSuspend has no suspension point, so the DELETE runs to completion in a
 * single call. An id that does not match deviceIdFormat gives FAILED without sending any request.
 * Status 204 gives DELETED, 401 gives UNAUTHORIZED, and anything else gives FAILED.
 */
package app.main;

import app.capture.AccountStore;
import app.capture.ProviderKind;
import app.capture.StoredDevice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteDeviceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountStore api;
    public final StoredDevice device;

    public DeleteDeviceTask(AccountStore api, StoredDevice device, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.device = device;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteDeviceTask(this.api, this.device, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteDeviceTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value the coroutine was resumed with is a failure Result.
        ResultKt.throwOnFailure(obj);
        StoredDevice device = this.device;
        String token = device.token;
        String deviceId = device.deviceId;
        AccountStore api = this.api;
        boolean validId = AccountStore.deviceIdFormat.matches(deviceId);
        ProviderKind result = ProviderKind.FAILED;
        if (validId) {
            // mask 8: the last argument takes its default value
            int status = AccountStore.sendRequest(api, "DELETE", "/v1/devices/".concat(deviceId), token, null, 8).code;
            if (status != 204) {
                if (status == 401) {
                    result = ProviderKind.UNAUTHORIZED;
                }
            } else {
                result = ProviderKind.DELETED;
            }
        }
        return result;
    }
}
