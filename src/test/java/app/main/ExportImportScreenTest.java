/*
 * Drives the export/import screen inside a MainActivity. Two captures are written to the shared
 * database and exported through a create-document request. The database is then emptied and the
 * same file is imported twice. pick clicks a button, takes the next activity-for-result request,
 * checks its action and answers it with the file's URI; await from HomeScreenTest waits until the
 * screen shows the given status text. The second import expects every entry to count as a repeat.
 */
package app.main;

import static co.milerio.app.HomeScreenTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import co.milerio.app.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import stubs.compose.engine.Driver;
import stubs.compose.engine.Root;

/** The export/import screen in MainActivity: the history goes to a picked document and comes back from it. */
@RunWith(RobolectricTestRunner.class)
public class ExportImportScreenTest {
    /** Clicks the button and answers the document picker it opens with the file. */
    private static void pick(Activity activity, Driver d, String button, String action, File file) {
        d.onText(button).click();
        ShadowActivity shadow = shadowOf(activity);
        // Robolectric returns null here when the click started nothing, and the test then fails at
        // the action check.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        // Answers with RESULT_OK and a file URI as the data, as a document picker would.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void historyIsExportedAndImportedBackOnceThenAsDuplicates() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CaptureDatabase db = CaptureDatabase.Companion.getDatabase(activity);
        db.deleteAll(); // the database instance is shared by the tests of this run
        // The two captures have distinct packages, times and sources, so the export holds two
        // separate entries.
        db.insertCapture("com.nequi.MobileApp", "Nequi", "Nequi", "Recibiste $50.000", 1717430130000L, CaptureSource.NOTIFICATION, true);
        db.insertCapture("com.nu.production", "Nu", "Nu", "Te enviaron $20.000", 1717430190000L, CaptureSource.SMS, true);
        Root.setContent(activity, (kotlin.jvm.functions.Function2) (c, f) -> {
            ExportImportScreen.ExportImportScreen(() -> kotlin.Unit.INSTANCE, (M.p_2) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        Driver d = Driver.of(activity);
        // The file sits in the app's files directory, so a plain file URI to it can be both
        // written and read under Robolectric.
        File file = new File(activity.getFilesDir(), "historial.json");
        pick(activity, d, "Exportar historial", Intent.ACTION_CREATE_DOCUMENT, file);
        await(d, "Historial exportado");

        // Emptying the database after the export leaves the first import nothing to collide with,
        // so it should report 2 imported and 0 repeated.
        db.deleteAll();
        pick(activity, d, "Importar historial", Intent.ACTION_OPEN_DOCUMENT, file);
        await(d, "Importados: 2 · Repetidos: 0 · No válidos: 0");
        // latest(10) returns up to ten rows, enough to see both restored entries.
        assertEquals(2, db.latest(10).size());
        // Importing again without clearing means both entries now match stored rows.
        pick(activity, d, "Importar historial", Intent.ACTION_OPEN_DOCUMENT, file);
        await(d, "Importados: 0 · Repetidos: 2 · No válidos: 0");
    }
}
