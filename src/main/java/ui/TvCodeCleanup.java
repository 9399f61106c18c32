/*
 * Coroutine body that acts only when there is no current TV code but the store still holds one. It
 * then unsubscribes from the topic derived from the stored code, removes tv_code and
 * tv_code_until, and bumps the group revision.
 */
package ui;

import android.content.Context;
import android.content.SharedPreferences;

import common.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.ble2.GroupStore;
import app.ble2.RelayCodec;
import kotlin.ResultKt;

public final class TvCodeCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String tvCode;
    public final GroupStore prefs;
    public final Context context;

    public TvCodeCleanup(String tvCode, GroupStore prefs, Context context, Continuation continuation) {
        super(2, continuation);
        this.tvCode = tvCode;
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GroupStore prefs = this.prefs;
        Context context = this.context;
        return new TvCodeCleanup(tvCode, prefs, context, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        TvCodeCleanup task = (TvCodeCleanup) create(scope, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit, whatever invokeSuspend returned.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // without a current code, drop a stored one and its topic
        if (tvCode == null && prefs.prefs.getString("tv_code", null) != null) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences preferences = new GroupStore(context).prefs;
            String string = preferences.getString("tv_code", null);
            if (string != null) {
                // Only a non-null stored code leads to an unsubscribe, using the topic from
                // RelayCodec.deriveTvCode.
                AppUtils.unsubscribeFromTopic(context, RelayCodec.deriveTvCode(string));
            }
            preferences.edit().remove("tv_code").remove("tv_code_until").apply();
            // Called after apply, once both keys are queued for removal.
            GroupStore.bumpRevision();
        }
        return Unit.INSTANCE;
    }
}
