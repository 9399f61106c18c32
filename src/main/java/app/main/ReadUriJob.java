/*
 * Reads a QR code from a Uri inside a coroutine and returns whatever readQrFromUri yields as the
 * job's result. invoke uses create, which copies the context and uri, to make a new job bound to
 * the given continuation, and runs it immediately with Unit.
 */
package app.main;

import android.content.Context;
import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;
import app.capture.PaymentHelpersKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ReadUriJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public ReadUriJob(final Context context, final Uri uri, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ReadUriJob(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Continuation continuation = (Continuation)o2;
        return ((ReadUriJob)this.create((CoroutineScope)o, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // The read happens directly inside invokeSuspend and the job never suspends, so it runs to
        // completion on the thread that started it.
        return PaymentHelpersKt.readQrFromUri(this.context, this.uri);
    }
}
