/*
 * Implements one-argument callbacks whose behavior is chosen by kind, and each kind casts target
 * and extra differently. Kind 0 opens the report text through a VIEW intent, then deletes the
 * report file and clears the activity's pendingReport. Kind 1 fills the given h_2 with one entry
 * plus one entry per list element. Every other kind stores a boolean both in extra and in
 * preferences. Each creator must pair kind with matching argument types, since a mismatch only
 * fails with a ClassCastException when invoke runs.
 */
package app.ui;

import D.d0_2;

import kotlin.Unit;

import app.capture.VoiceSettings;

import androidx.compose.runtime.MutableState;

import app.group.ui.GroupUiLambdas;

import app.holder.FutureHolder;

import app.main.SemanticsMapper;
import app.main.LazyItemContent;
import app.main.ItemContentTypes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import co.milerio.app.MainActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import y.g_2;
import y.h_2;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class ActionCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionCallback(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                String report = (String) obj;
                int i3 = MainActivity.STABILITY_FLAGS;
                MainActivity activity = (MainActivity) target;
                String encoded;
                try {
                    // Encoding makes the text fit as a query value; for example a space becomes
                    // '+' and a line break becomes '%0A'. UTF-8 is always available, so the catch
                    // only satisfies the checked exception.
                    encoded = URLEncoder.encode(report, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://wa.me/15550100000?text=" + encoded));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No hay app que abra el enlace
                }
                // The cast and the delete both sit inside the try. A null or non-File value, or a
                // failing delete, is therefore caught and handed to ResultKt.createFailure. This happens whether
                // or not an app handled the intent.
                FutureHolder futureHolder = (FutureHolder) extra;
                try {
                    ((File) futureHolder.value).delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                // ActionRunnable kind 0 performs the same delete-and-clear step without opening
                // anything.
                activity.pendingReport.setValue(null);
                return unit;
            case 1:
                h_2 lazyListScope = (h_2) obj;
                MutableState state = (MutableState) extra;
                // One entry is added through h_2.a from GroupUiLambdas over the state. After that,
                // list.size() entries are built from SemanticsMapper, ItemContentTypes and
                // LazyItemContent over the same list and state. An empty list gives a count of
                // zero.
                h_2.a(lazyListScope, null, new U.a_2(1546299278, new GroupUiLambdas(state, 2), true), 3);
                List list = (List) target;
                lazyListScope.a.a(list.size(), new g_2(new d0_2(new SemanticsMapper(0), 22, list), new ItemContentTypes(1, list), new U.a_2(-632812321, new LazyItemContent(list, state, 0), true)));
                return unit;
            default:
                // Every kind other than 0 or 1 comes here. A null argument fails on unboxing. The
                // value goes into extra first, and apply() then writes 'max_volume' without
                // waiting.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((MutableState) extra).setValue(Boolean.valueOf(booleanValue));
                ((VoiceSettings) target).prefs.edit().putBoolean("max_volume", booleanValue).apply();
                return unit;
        }
    }

    // Relanza la excepción comprobada sin envolverla
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception leaves without a throws clause. The
        // RuntimeException return type lets callers write 'throw sneakyThrow(e)', yet the method
        // never returns.
        throw (T) thrown;
    }
}
