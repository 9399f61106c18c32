/*
 * The licence card's copy button: puts the licence code on the clipboard as plain text.
 */
package app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Copies the held code to the system clipboard as a plain-text clip labelled "code" when invoked,
 * and returns Unit either way.
 */
public final class ContextCodeAction implements Function0 {
    public final Context context;
    public final String code;

    public ContextCodeAction(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null when the service is unavailable; then nothing is copied
        // and no error is raised.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
        }
        return Unit.INSTANCE;
    }
}
