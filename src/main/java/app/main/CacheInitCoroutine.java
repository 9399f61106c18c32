/*
 * Runs one license check as a coroutine. The runtime calls invoke with a scope and a continuation.
 * invoke makes a new instance bound to that continuation through b, then runs invokeSuspend at
 * once with Unit. invokeSuspend passes the context, and whether a key was supplied, to
 * LicenseManager.checkLicense. The body never suspends, so invoke always returns Unit.
 */
package app.main;

import android.content.Context;

import app.license.LicenseManager;
import lambdas.ParsingLambdas;
import app.shared.SharedUi;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.ExecutorService;
import kotlin.Unit;

public final class CacheInitCoroutine extends L3.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String key;

    public CacheInitCoroutine(Context context, String key, J3.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.key = key;
    }

    @Override
    public final J3.Continuation b(J3.Continuation continuation, Object value) {
        // Copies only context and key; the value argument is ignored, so every copy behaves the
        // same apart from its continuation.
        return new CacheInitCoroutine(this.context, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        c4.w_2 coroutineScope = (c4.w_2) scope;
        CacheInitCoroutine coroutine = (CacheInitCoroutine) b((J3.Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so the license check runs only on a
        // successful resume.
        SharedUi.throwIfFailure(result);
        ExecutorService executorService = LicenseManager.executor;
        // Only null-ness counts; the key's contents never reach checkLicense, so an empty string
        // still counts as a supplied key.
        boolean noKey = this.key == null;
        ParsingLambdas parsingLambdas = new ParsingLambdas(15);
        LicenseManager.checkLicense(this.context, noKey, parsingLambdas);
        return Unit.INSTANCE;
    }
}
