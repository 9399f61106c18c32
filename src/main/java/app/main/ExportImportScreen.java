/*
 * The settings' export/import screen. Export asks for a new JSON document (ACTION_CREATE_DOCUMENT) and
 * writes the whole history into it (JsonExportWriter); import asks for a document (ACTION_OPEN_DOCUMENT)
 * and hands it to MainScreenActions kind 3, whose FetchUserLambda imports its captures
 * (ImportSummaryLoader) and leaves DoneState with the counts, shown under the buttons (or that the
 * document could not be read). Both run off the
 * main thread; the states they write recompose the screen.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.capture.CaptureDatabase;
import app.capture.ImportResult;
import app.compose.util.ComposeUtils;
import app.compose.util.c_2;
import co.milerio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Holds only the composable and the shared picker contract; the private constructor keeps the
 * class from being instantiated.
 */
public final class ExportImportScreen {
    /** One contract object, so the launchers keep their registrations across recompositions. */
    private static final ActivityResultContracts.StartActivityForResult PICKER = new ActivityResultContracts.StartActivityForResult();

    private ExportImportScreen() {
    }

    /**
     * Composable body that reads the context, remembers three states, registers two picker
     * launchers, draws the title and three buttons, then draws at most one result line below them.
     */
    public static void ExportImportScreen(Function0 onBack, M.p_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // Each state is remembered under its own key, so busy, imported and message survive
        // recomposition separately; busy starts false and the other two start null.
        MutableState busy = EmailScreenKt.state(composer, -1710000001, false);
        MutableState imported = EmailScreenKt.state(composer, -1710000002, null);
        MutableState message = EmailScreenKt.state(composer, -1710000003, null);
        // Export callback: a cancelled picker, or a result without a document URI, leaves every
        // state untouched and starts no work.
        ActivityResultLauncher save = c_2.e0(PICKER, (Function1) result -> {
            ActivityResult picked = (ActivityResult) result;
            if (picked.getResultCode() == Activity.RESULT_OK && picked.getData() != null && picked.getData().getData() != null) {
                // Clearing imported matters because the result line prefers an import summary over
                // message, so a stale summary would hide the export outcome.
                imported.setValue(null);
                busy.setValue(true);
                EmailScreenKt.background(() -> {
                    // latest(Integer.MAX_VALUE) asks for up to the largest int count of captures,
                    // so the whole history goes into the chosen document.
                    Object ok = new JsonExportWriter(CaptureDatabase.Companion.getDatabase(context).latest(Integer.MAX_VALUE), context,
                            picked.getData().getData(), null).invokeSuspend(Unit.INSTANCE);
                    // Only an exact Boolean TRUE counts as success; null or any other result shows
                    // export_failed.
                    message.setValue(Boolean.TRUE.equals(ok) ? R.string.export_done : R.string.export_failed);
                    busy.setValue(false);
                });
            }
            return Unit.INSTANCE;
        }, composer, 0);
        ActivityResultLauncher open = c_2.e0(PICKER, (Function1) result -> {
            ActivityResult picked = (ActivityResult) result;
            // uri stays null when the picker was cancelled or returned no data.
            Uri uri = picked.getResultCode() == Activity.RESULT_OK && picked.getData() != null ? picked.getData().getData() : null;
            if (uri != null) {
                imported.setValue(null);
                // The failure text is set in advance: if the import leaves imported null, busy
                // turns false and this message is what shows, while a successful import sets
                // imported, which takes precedence below.
                message.setValue(R.string.export_import_failed);
                busy.setValue(true);
            }
            return new MainScreenActions(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), busy, context, imported, 3).invoke(uri);
        }, composer, 0);
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.export_title, composer), composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.settings_back, composer), onBack, composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.export_save, composer), (Function0) () -> {
            save.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json")
                    .putExtra(Intent.EXTRA_TITLE, "historial.json"));
            return Unit.INSTANCE;
        }, composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.export_open, composer), (Function0) () -> {
            open.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json"));
            return Unit.INSTANCE;
        }, composer);
        // While busy, the buttons stay on screen but no result line is drawn.
        if ((Boolean) busy.getValue()) {
            return;
        }
        if (imported.getValue() != null) {
            ImportResult summary = ((DoneState) imported.getValue()).summary;
            // The counts are passed in the order imported, skipped, invalid; a summary of 5, 2 and
            // 1 fills the string's three arguments in exactly that order.
            ComposeUtils.text(s2.a_2.e0(R.string.export_import_done, new Object[] {summary.imported, summary.skipped, summary.invalid}, composer), composer);
        } else if (message.getValue() != null) {
            ComposeUtils.text(s2.a_2.d0((Integer) message.getValue(), composer), composer);
        }
    }
}
