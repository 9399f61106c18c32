/*
 * Calls PaymentHelpersKt.readQrFromUri with a stored activity and URI and returns its result. create
 * makes a fresh instance that carries the same activity and URI with a new continuation. invoke builds
 * such an instance through create and runs its invokeSuspend with Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.capture.PaymentHelpersKt;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import co.milerio.app.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class UriLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Uri uri;

    public UriLaunchCoroutine(MainActivity mainActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriLaunchCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope has no effect because create ignores obj.
        return ((UriLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // ResultKt.throwOnFailure gets the incoming argument before the read starts, so whatever it does with
        // that argument happens first.
        ResultKt.throwOnFailure(obj);
        return PaymentHelpersKt.readQrFromUri(this.activity, this.uri);
    }
}
