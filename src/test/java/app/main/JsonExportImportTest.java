/*
 * Runs JsonExportWriter and ImportSummaryLoader as coroutines blocked on with runBlocking, on one
 * JSON file in the app's files directory. The first test exports two captures and imports the file
 * twice, expecting the three counts to move from 2,0,0 to 0,2,0. The second test writes the file
 * by hand with one good entry, a bare number and an entry with an empty package, and expects
 * 1,0,2.
 */
package app.main;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import app.capture.Capture;
import app.capture.CaptureSource;
import app.capture.ImportResult;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Exporting the history to a JSON document and importing it back. */
@RunWith(RobolectricTestRunner.class)
public class JsonExportImportTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File file = new File(context.getFilesDir(), "historial.json");
    private final Uri uri = Uri.fromFile(file);

    private Object run(Object task) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) task);
    }

    @Test
    public void exportedCapturesImportOnceThenCountAsDuplicates() throws Exception {
        Capture first = new Capture(1, "com.nequi.MobileApp", "Nequi", "Nequi", "Recibiste $50.000", 1717430130000L, null, CaptureSource.NOTIFICATION, true);
        // This body holds quotes and a newline, so the export has to escape them for the file to
        // parse back.
        Capture second = new Capture(2, "com.nu.production", "Nu", "Nu", "Te enviaron \"$20.000\"\n", 1717430190000L, null, CaptureSource.SMS, true);
        // The writer returns true when the file is written.
        assertEquals(true, run(new JsonExportWriter(Arrays.asList(first, second), context, uri, null)));

        // The second pass finds both entries already stored by the first, so they count as repeats
        // instead of imports.
        assertEquals(new ImportResult(2, 0, 0), run(new ImportSummaryLoader(context, uri, null)));
        assertEquals(new ImportResult(0, 2, 0), run(new ImportSummaryLoader(context, uri, null)));
    }

    @Test
    public void malformedEntriesCountAsInvalid() throws Exception {
        // The array mixes a complete entry with a null verdict, a number that is not an object,
        // and an object with an empty package and no title or body.
        Files.write(file.toPath(), ("[{\"package\":\"com.nequi.MobileApp\",\"app\":\"Nequi\",\"title\":\"Nequi\","
                + "\"body\":\"Recibiste $7.000\",\"epoch_ms\":1717430250000,\"verdict\":null}, 5, {\"package\":\"\",\"app\":\"X\",\"epoch_ms\":1}]")
                .getBytes(StandardCharsets.UTF_8));
        // Only the first entry is imported; the number and the empty-package entry both count as
        // invalid.
        assertEquals(new ImportResult(1, 0, 2), run(new ImportSummaryLoader(context, uri, null)));
    }
}
