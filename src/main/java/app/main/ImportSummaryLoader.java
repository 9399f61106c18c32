/*
 * Reads a whole document from a content URI as UTF-8 text and parses it with
 * parseNotificationsJson. The parsed captures are imported into the CaptureDatabase instance, and
 * the method returns an ImportResult, or null on any failure. invoke makes a fresh copy through create
 * with the same context and URI and runs invokeSuspend on it.
 */
package app.main;

import android.content.Context;
import android.net.Uri;
import kotlin.io.TextStreamsKt;

import app.capture.CaptureDatabase;
import app.capture.ImportResult;
import app.capture.ParsedImport;
import app.capture.PaymentHelpersKt;
import kotlin.ResultKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;

public final class ImportSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $uri;

    public ImportSummaryLoader(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImportSummaryLoader(this.$context, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ImportSummaryLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        ResultKt.throwOnFailure(obj);
        BufferedReader bufferedReader;
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(this.$uri);
            if (openInputStream == null) {
                // When the provider returns no stream, the load ends with null before anything is
                // read.
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(openInputStream, Charsets.UTF_8), 8192);
        } catch (Exception e) {
            return null;
        }
        String readText;
        try {
            // If reading fails, the reader is closed with the failure and the failure is rethrown.
            // An Exception there is caught at once and becomes null, while an Error still escapes.
            readText = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            try {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            } catch (Exception e) {
                return null;
            }
        }
        try {
            // The reader is closed before parsing starts. Any Exception from closing, parsing or
            // importing becomes null.
            CloseableKt.closeFinally(bufferedReader, null);
            ParsedImport parseNotificationsJson = PaymentHelpersKt.parseNotificationsJson(readText);
            ImportResult importAll = CaptureDatabase.Companion.getDatabase(context).importAll((List) parseNotificationsJson.captures);
            // The imported and skipped counts come from the database result, while invalid comes
            // from parsing, so one result reports both.
            return new ImportResult(importAll.imported, importAll.skipped, parseNotificationsJson.invalid);
        } catch (Exception e) {
            return null;
        }
    }
}
