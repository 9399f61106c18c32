/*
 * Turns a captured list into JSON-array text, encodes it as UTF-8 and writes it to a content URI.
 * It reports true on success and false on any failure. invoke builds a fresh instance through
 * create, carrying over the list, context and URI, and then runs invokeSuspend, which does all the
 * work in one pass.
 */
package app.main;

import android.content.Context;
import android.net.Uri;

import kotlin.ResultKt;
import lambdas.ParsingLambdas;

import java.io.OutputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;

public final class JsonExportWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final Context $context;
    public final Uri $uri;

    public JsonExportWriter(List items, Context context, Uri uri, Continuation $completion) {
        super(2, $completion);
        this.$items = items;
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new JsonExportWriter(this.$items, this.$context, this.$uri, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call works on a new copy made by create, so runs share no state. The scope argument
        // reaches create, but create ignores it.
        return ((JsonExportWriter) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            List items = this.$items;
            // An empty list short-circuits to "[]" without calling joinToString.
            String json = items.isEmpty() ? "[]"
                    : CollectionsKt.joinToString(items, ",\n", "[\n", "\n]", -1, "...", new ParsingLambdas(2));
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            OutputStream openOutputStream = this.$context.getContentResolver().openOutputStream(this.$uri);
            // When the provider yields no stream, nothing has been written, so the method reports
            // false instead of throwing.
            if (openOutputStream == null) {
                return false;
            }
            Throwable th = null;
            try {
                openOutputStream.write(bytes);
                openOutputStream.flush();
            } catch (Throwable e) {
                // The failure is kept in th before it is rethrown, so closeFinally receives it.
                th = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(openOutputStream, th);
            }
            return true;
        } catch (Exception e2) {
            // Any Exception from encoding, opening, writing or closing becomes false. An Error
            // still propagates.
            return false;
        }
    }
}
